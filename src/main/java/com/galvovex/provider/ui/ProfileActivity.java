/*
 * Loads the signed-in driver's record and photo as two independent requests with the same token.
 * Each request fills its own part of the screen whenever it answers, in either order.
 */
package com.galvovex.provider.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.*;

import com.galvovex.provider.Common.RoundedImageView;
import com.galvovex.provider.R;
import com.galvovex.provider.network.*;

/** Each text view's tag names the field of the driver's record it shows. */
public class ProfileActivity extends BoundActivity {
  Toolbar toolbar;
  RoundedImageView imgProfile;
  AppCompatTextView txtUsername, txtAddress, txtCity, txtRating, txtPhone, txtLicenseNo, txtJoinDate, txtServZone,
      txtBankName, txtAccNo, txtIfsc;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile);
    String token = Api.token(this);
    Api.get(this).profile(token).enqueue(new ApiCallback<>(this, driver -> {
      // Each view needs a tag in the layout naming its field; a field absent from the record shows
      // as empty text.
      for (TextView view : new TextView[] {txtUsername, txtAddress, txtCity, txtRating, txtPhone, txtLicenseNo, txtJoinDate,
          txtServZone, txtBankName, txtAccNo, txtIfsc}) {
        view.setText(Api.string(driver, (String) view.getTag()));
      }
    }));
    // The response body's bytes are decoded straight into a bitmap, and BitmapFactory returns null
    // for bytes it cannot decode, which leaves no image.
    Api.get(this).photo(token).enqueue(new ApiCallback<>(this, photo -> imgProfile.setImageBitmap(BitmapFactory.decodeStream(photo.byteStream()))));
  }
}

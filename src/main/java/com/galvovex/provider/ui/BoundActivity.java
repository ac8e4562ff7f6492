/*
 * Base class for every screen. Because it overrides setContentView, binding happens right after
 * the layout is inflated, and subclasses need no extra call.
 */
package com.galvovex.provider.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.galvovex.provider.R;

import butterknife.*;

/** Binds the views with ButterKnife after setContentView, the toolbar as action bar; unbinds in onDestroy. */
abstract class BoundActivity extends AppCompatActivity {
  private Unbinder unbinder;

  @Override
  public void setContentView(int layout) {
    super.setContentView(layout);
    // Must follow super.setContentView, because the views to bind exist only after inflation.
    unbinder = ButterKnife.bind(this);
    // Every layout using this base needs a view with the id toolbar.
    setSupportActionBar(findViewById(R.id.toolbar));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears the bound view fields, which the screen test checks.
    unbinder.unbind();
  }
}

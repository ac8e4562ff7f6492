#!/bin/sh
# Run by Maven: unpacks target/aar/*.aar into target/classes; aapt makes R and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")"
T=$PWD/target
x() { mkdir -p "$2"; (cd "$2" && jar xf "$1"); }
S= A= P=
for f in "$T"/aar/*.aar; do
  d=${f%.aar}; x "$f" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$T/classes"; done
  if [ -d "$d/res" ]; then
    S="$S -S $d/res"
    # aapt 1 knows no <id name=".."/>, refuses formats on re-declared android: attrs and forward @id/ references
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  [ -d "$d/assets" ] && A="$A -A $d/assets"
  [ -s "$d/R.txt" ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
done
mkdir -p "$T/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S $A \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/r" --extra-packages "${P#:}" -F "$T/resources.ap_"
javac -nowarn -d "$T/classes" $(find "$T/r" -name R.java)

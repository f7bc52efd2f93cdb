#!/bin/bash
# Build step run by Maven: unpacks each AAR in target/aars onto the class path (target/classes) and
# links the app's resources with every library's into target/gen (R) and target/resources.ap_.
set -e
t=target
rm -rf $t/classes $t/aar $t/gen $t/assets
mkdir -p $t/classes $t/aar $t/gen $t/assets
res=() packages=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes; done
  [ -d "$d/assets" ] && cp -r "$d/assets/." $t/assets/
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt v1 does not know <id name="x"/>.
    find "$d/res" -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A $t/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/gen -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

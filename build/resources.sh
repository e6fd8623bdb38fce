#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar and target/test-aar, puts their classes on the
# class paths, and runs Debian's aapt once over the app's and the AARs' resources: it writes R to
# target/generated-sources/r and the resource apk that Robolectric loads to target/resources.ap_.
set -euo pipefail
t=target
res=(-S src/main/res)
pkgs=()
unpack() { # aar, class folder
  local d=$t/unpacked/$(basename "$1" .aar)
  rm -rf "$d"; mkdir -p "$d" "$2"
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for a in $t/aar/*.aar; do unpack "$a" $t/classes; done
# Test-only AARs (Robolectric's) are those not also in target/aar.
for a in $t/test-aar/*.aar; do [ -f "$a" ] && [ ! -f $t/aar/$(basename "$a") ] && unpack "$a" $t/test-classes; done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
echo "android_resource_apk=$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties

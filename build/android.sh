#!/usr/bin/env bash
# The Android part of the build, run by Maven in generate-sources (pom.xml):
#  1. target/build-src: src/main/java less the sources listed in build/excluded-sources.txt;
#  2. each AAR's classes.jar (copied by maven-dependency-plugin into target/aar-files) into target/classes;
#  3. aapt2 links src/main/res with the AARs' res against API 29's framework-res, writing R for the app,
#     for the applicationId, for the consent library and for every library package;
#  4. com/android/tools/test_config.properties, through which Robolectric finds the resources, manifest and assets.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "android.sh: $framework missing (apt-get install aapt android-framework-res)" >&2; exit 1; }

# 1. sources
rm -rf "$t/build-src"
cp -rp "$root/src/main/java" "$t/build-src"
(cd "$t/build-src" && while read -r p; do
  case "$p" in ''|'#'*) continue;; esac
  rm -rf $p
done < "$root/build/excluded-sources.txt")

# 2. AAR classes (target/classes starts empty, so no class of an earlier build is left on the class path)
rm -rf "$t/classes"
mkdir -p "$t/classes" "$t/aars"
aars=
for f in "$t"/aar-files/*.aar; do
  a=$t/aars/$(basename "$f" .aar)
  aars="$aars $a"
  stamp=$a/.unpacked
  if [ ! -f "$stamp" ] || [ "$f" -nt "$stamp" ]; then
    rm -rf "$a"; unzip -qo "$f" -d "$a"
    touch "$stamp"
  fi
  for j in "$a"/classes.jar "$a"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
  done
done

# 3. resources
c=$t/res-compiled
mkdir -p "$c"
overlays=()
packages=ve.simpleplus.app:com.dordano.sibbocmp2
for a in $aars; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)
  packages=$packages:$pkg
  if [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ]; then
    out=$c/$pkg.zip
    [ -f "$out" ] || aapt2 compile --dir "$a/res" -o "$out"
    overlays+=(-R "$out")
  fi
done
rm -f "$c/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$c/app.zip"
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
# the applicationId is ve.simpleplus.app; R stays in com.pelvavex.mobileapp (the namespace)
sed -e 's/package="com.pelvavex.mobileapp"/package="ve.simpleplus.app"/' \
    -e 's/android:name="\./android:name="com.pelvavex.mobileapp./g' "$root/src/main/AndroidManifest.xml" > "$t/AndroidManifest.xml"
aapt2 link -o "$t/resources.ap_" -I "$framework" --manifest "$t/AndroidManifest.xml" --custom-package com.pelvavex.mobileapp \
  $( [ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets" ) --auto-add-overlay --no-version-vectors \
  --java "$t/generated-sources/r" --extra-packages "$packages" "${overlays[@]}" -R "$c/app.zip"

# 4. Robolectric
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$t/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.pelvavex.mobileapp
PROPS

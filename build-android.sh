#!/usr/bin/env bash
# Called by Maven in generate-sources: unpacks the AARs that the dependency plugin listed
# (classes into target/classes, test-only ones into target/test-classes), compiles the
# resources with aapt into R.java and target/resources.ap_, and writes Robolectric's config.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aars $T/assets $T/generated-sources/r
main=$(tr ':' '\n' < $T/aar-main.txt)
res=(-S src/main/res) pkgs=(com.dasc.module_login_register)
for aar in $(tr ':' '\n' < $T/aar-test.txt); do
  [ -f "$aar" ] || continue
  d=$T/aars/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    # aapt 1 reads <item type="id"> where aapt2 writes <id>.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  out=$T/test-classes
  grep -qxF "$aar" <<< "$main" && out=$T/classes
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*'; done
  [ $out = $T/classes ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || [ -s "$d/R.txt" ]; then
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A $T/assets \
  -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=belvodex.shequ
PROPS

#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml):
#   gen-sources.sh TARGET_DIR CLASSPATH
# 1. R.java for the app and its AAR libraries, and the resource package Robolectric loads, with Debian's aapt;
# 2. com/android/tools/test_config.properties, so Robolectric finds the manifest and those resources.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD target=$1 classpath=$2
framework=/usr/share/android-framework-res/framework-res.apk
font=/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf

# placeholder fonts: the app's Montserrat files are not in the source; Debian's DejaVu Sans stands in
gen_res=$target/generated-res
mkdir -p "$gen_res/font"
for f in montserrat montserrat_regular montserrat_semibold; do cp "$font" "$gen_res/font/$f.ttf"; done

libs=$target/aar-res
rm -rf "$libs"; mkdir -p "$libs"
res_args=() packages=()
IFS=: read -ra jars <<<"$classpath"
for jar in "${jars[@]}"; do
  aar=${jar%.jar}.aar
  [ -f "$aar" ] || continue
  dir=$libs/$(basename "${jar%.jar}")
  unzip -q -o "$aar" 'res/*' R.txt AndroidManifest.xml -d "$dir" 2>/dev/null || true
  [ -s "$dir/R.txt" ] && [ -d "$dir/res" ] || continue
  # aapt v1 reads neither <id name=".."/> nor API 31's android:lStar
  find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /android:lStar/d' {} +
  res_args+=(-S "$dir/res")
  packages+=("$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S "$gen_res" "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/quatavan.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat >"$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/quatavan.ap_
android_custom_package=com.quatavan.app
PROPS


#!/usr/bin/env bash
# Unpacks every aar dependency (listed by dependency:build-classpath in target/aars.txt),
# copies its classes into target/classes and makes R with Debian's aapt.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$base/target"
repo="$HOME/.m2/repository"
mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r"
res_args=()
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
packages="com.base.qinxd.library:com.pelvovel.amap:com.pelvovel.universalib:com.bigkoo.convenientbanner"
IFS=":" read -r -a aars < "$target/aars.txt" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  rel="${aar#"$repo"/}"
  dir="$target/aars/$(echo "${rel%.aar}" | tr '/' '_')"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -x "META-INF/*" -d "$target/classes" || [ $? -eq 11 ]; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
# aars that only the tests use (Robolectric's androidx.test): their classes go to target/test-aar-classes
mkdir -p "$target/test-aar-classes"
IFS=":" read -r -a test_aars < "$target/aars-test.txt" || true
for aar in "${test_aars[@]}"; do
  case ":$(cat "$target/aars.txt"):" in *":$aar:"*) continue ;; esac
  unzip -q -o -j "$aar" classes.jar -d "$target/tmp-aar" && \
    unzip -q -o "$target/tmp-aar/classes.jar" -x "META-INF/*" -d "$target/test-aar-classes" || [ $? -eq 11 ]
done
rm -rf "$target/tmp-aar" "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  "${asset_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" \
  --extra-packages "$packages" \
  -F "$target/resources.ap_"

#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied into target/aars onto the class folders, links src/main/res and the AARs' res with
# Debian's aapt into target/resources.ap_ (loaded by Robolectric) and R.java, and stages the
# sources that compile (src/main/java and stubs/, less the pom's exclusion list) in target/staged.
# Usage: android.sh <framework-res.apk> "<excluded paths under src/main/java>"
set -euo pipefail
fw=$1
excluded=${2:-}
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }

mkdir -p "$t/classes" "$t/test-classes" "$t/aar-x" "$t/assets"
rm -rf "$t/aar-res" "$t/generated-r"
mkdir -p "$t/aar-res" "$t/generated-r"
packages=()
resources=()
for aar in "$t"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  out=$t/test-classes
  [ -e "$t/aars/main/$name.aar" ] && out=$t/classes
  x=$t/aar-x/$name
  if [ ! -e "$x/.done" ] || [ "$aar" -nt "$x/.done" ] || [ ! -e "$out/.$name" ]; then
    rm -rf "$x" && mkdir -p "$x" && unzip -qo "$aar" -d "$x"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    touch "$x/.done" "$out/.$name"
  fi
  [ "$out" = "$t/classes" ] || continue
  if [ -s "$x/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
  if [ -d "$x/res" ]; then
    # Android 10's aapt knows neither android:lStar nor the short <id name=".."/> form.
    cp -r "$x/res" "$t/aar-res/$name"
    find "$t/aar-res/$name" -name '*.xml' -exec sed -i \
      -e 's/ android:lStar="[^"]*"//g' -e 's#<attr name="android:lStar"[^>]*/>##g' \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
    resources+=(-S "$t/aar-res/$name")
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resources[@]}" \
  -I "$fw" -J "$t/generated-r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

rm -rf "$t/staged"
mkdir -p "$t/staged"
cp -r "$base/src/main/java/." "$t/staged/"
[ -d "$base/stubs" ] && cp -r "$base/stubs/." "$t/staged/"
(cd "$t/staged" && rm -rf $excluded)
cp -r "$t/generated-r/." "$t/staged/"

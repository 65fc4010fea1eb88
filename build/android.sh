#!/usr/bin/env bash
# Build helper run by Maven (exec-maven-plugin, generate-sources). Maven puts no AAR on a class
# path, so this unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their
# classes on the compile and test class paths, and links the app's and the AARs' resources with
# Debian's aapt: R.java for the app and each library package, and the resource package that
# Robolectric loads (named in src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes"
res=() packages=()
for aar in "$t"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  # Test-only AARs (androidx.test) go to the test class path, the others to the main one.
  out="$t/classes"
  [ -f "$t/aars/main/$name.aar" ] || out="$t/test-classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  [ "$out" = "$t/classes" ] || continue
  if [ -d "$dir/res" ]; then
    # aapt v1 wants <item type="id"> where newer AARs write <id>.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

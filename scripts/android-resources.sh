#!/usr/bin/env bash
# Run by Maven in generate-sources (exec-maven-plugin), after maven-dependency-plugin has copied the AARs to
# target/aar/main/*.aar (compile+runtime scope) and target/aar/test/*.aar (test scope). It makes:
#   target/aar/{main,test}/NAME/        each AAR unzipped
#   target/classes, target/test-classes the AARs' classes.jar (+ libs/*.jar) unzipped, so javac and surefire see them
#   target/generated-sources/r          R.java for the app package and for every library package (same ids)
#   target/resources.ap_                compiled resources (resources.arsc, binary XML, manifest): what Robolectric loads
#   target/test-classes/com/android/tools/test_config.properties   tells Robolectric where those are
# Needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res
# Usage: android-resources.sh PROJECT_DIR APP_PACKAGE
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
APP_PACKAGE=$2
T="$BASEDIR/target"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
ASSETS="$BASEDIR/src/main/assets"
APK="$T/resources.ap_"
GEN="$T/generated-sources/r"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. unzip each AAR next to itself (again only when the .aar is newer)
for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  dir="${aar%.aar}"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && jar xf "$aar")
    # aapt 1 rejects three things that newer AARs (built for aapt2) contain; rewrite them (same meaning):
    #  <id name="x"/> in values (lifecycle 2.3+, savedstate 1.1+): "Found tag id where item is expected"
    #  <attr format=".." name="android:x"/> in a styleable (constraintlayout 2.x): "Attribute "android:alpha" has already been defined"
    #  "@id/x" before the "@+id/x" that makes it (material 1.3+ time picker): "No resource found that matches the given name"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
  fi
done

# 2. the AARs' classes onto the class path: unzipped into the dirs javac (target/classes) and surefire use
extract_classes() { # $1 = dir of .aar files, $2 = class dir
  local stamp="$1.classes-stamp"
  mkdir -p "$2"
  [ -d "$1" ] || return 0
  # done already, and no AAR added since (adding one changes the directory's time; copies keep old times)
  if [ -f "$stamp" ] && [ -z "$(find "$1" -maxdepth 1 -newer "$stamp" -print -quit)" ]; then return 0; fi
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    for jar in "${aar%.aar}"/classes.jar "${aar%.aar}"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$2" && jar xf "$jar")
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  touch "$stamp"
}
extract_classes "$T/aar/main" "$T/classes"
extract_classes "$T/aar/test" "$T/test-classes"

# 2b. ViewPagerIndicator is served only as an apklib (pre-AndroidX sources + res): unzip it under target/,
#     rewrite its support-library imports to androidx (as a jetifier does) and make the one private
#     hasDividerBeforeChildAt protected (javac against API 35 refuses the weaker access); its res joins aapt below
VPI_ZIP=$(ls "$T"/apklib/library-*.apklib 2>/dev/null | head -1)
VPI="$T/viewpagerindicator"
VPI_SRC="$T/generated-sources/viewpagerindicator"
if [ -n "$VPI_ZIP" ] && { [ ! -d "$VPI" ] || [ "$VPI_ZIP" -nt "$VPI" ]; }; then
  rm -rf "$VPI" "$VPI_SRC"; mkdir -p "$VPI" "$VPI_SRC"; (cd "$VPI" && jar xf "$VPI_ZIP")
  cp -r "$VPI/src/." "$VPI_SRC/"
  find "$VPI_SRC" -name '*.java' -exec sed -i -E \
    -e 's#android\.support\.v4\.view\.#androidx.core.view.#g' \
    -e 's#androidx\.core\.view\.(ViewPager|PagerAdapter)\b#androidx.viewpager.widget.\1#g' \
    -e 's#private boolean hasDividerBeforeChildAt#protected boolean hasDividerBeforeChildAt#' {} +
fi

# 3. aapt: the app's res/ first (it wins), each library's res/ as an overlay; an R class for the app and
#    for each library package (from its AndroidManifest.xml), all with the same ids
res_args=(-S "$BASEDIR/src/main/res")
packages=()
for aar in "$T"/aar/main/*.aar; do
  [ -f "$aar" ] || continue
  dir="${aar%.aar}"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
[ -d "$VPI/res" ] && { res_args+=(-S "$VPI/res"); packages+=(com.viewpagerindicator); }
extra=$(IFS=:; echo "${packages[*]:-}")
asset_args=()
[ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")

# skip when target/resources.ap_ is newer than the manifest, res/, assets/ and every AAR (saves aapt + javac time)
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "$MANIFEST" "$BASEDIR/src/main/res" "$T/aar/main" \
      $( [ -d "$ASSETS" ] && echo "$ASSETS" ) -newer "$APK" -print -quit)" ]; then
  echo "android-resources: $APK is up to date"
else
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --custom-package "$APP_PACKAGE" ${extra:+--extra-packages "$extra"} \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" -F "$APK"
fi

# 4. Robolectric reads com/android/tools/test_config.properties from the test class path
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS

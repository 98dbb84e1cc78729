#!/bin/bash
# Unpacks the AARs that the dependency plugin copied, puts their classes on the class path
# (target/classes; the test-only ones in target/test-aar-classes) and makes R with Debian's aapt
# from src/main/res and every AAR's res/.
set -e
BUILD="$1"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
AARS="$BUILD/aars"
OUT="$BUILD/aar"
CLASSES="$BUILD/classes"
GEN="$BUILD/generated-sources/r"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$OUT" "$CLASSES" "$GEN" "$BUILD/test-aar-classes"

# classes that stubs/ replaces in a served AAR
REPLACED="android/databinding/ViewDataBinding*.class android/databinding/DataBindingUtil*.class android/databinding/DataBinderMapper*.class android/databinding/DataBindingComponent*.class"

unpack() { # aar, class folder
  local aar="$1" dest="$2" name
  name="$(basename "$aar" .aar)"
  if [ ! -d "$OUT/$name" ] || [ "$aar" -nt "$OUT/$name" ]; then
    rm -rf "$OUT/$name"
    mkdir -p "$OUT/$name"
    unzip -q -o "$aar" -d "$OUT/$name"
    touch "$OUT/$name"
  fi
  for jar in "$OUT/$name/classes.jar" "$OUT/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -q -o "$jar" -x 'META-INF/*' $REPLACED -d "$dest" 2>/dev/null || [ $? -eq 11 ]
    fi
  done
  true
}

RES_ARGS=()
PACKAGES=()
for aar in "$AARS"/*.aar; do
  unpack "$aar" "$CLASSES"
  name="$(basename "$aar" .aar)"
  if [ -d "$OUT/$name/res" ] && [ -n "$(ls -A "$OUT/$name/res")" ]; then
    RES_ARGS+=(-S "$OUT/$name/res")
  fi
  if [ -f "$OUT/$name/AndroidManifest.xml" ]; then
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$OUT/$name/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && PACKAGES+=("$pkg")
  fi
done
for jar in "$AARS"/*.jar; do
  [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$CLASSES"
done
for aar in "$AARS"/test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$BUILD/test-aar-classes"
done

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-prepare: aapt and $FRAMEWORK are needed (apt-get install aapt android-framework-res)" >&2
  exit 1
fi
EXTRA="$(printf '%s\n' "${PACKAGES[@]}" | sort -u | grep -vx 'music.duetin' | paste -sd: -)"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
MAIN_RES=()
[ -d "$BASE/src/main/res" ] && MAIN_RES=(-S "$BASE/src/main/res")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${MAIN_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$EXTRA" -F "$BUILD/resources.ap_"

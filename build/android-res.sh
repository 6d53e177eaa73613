#!/usr/bin/env bash
# Unpacks the Android libraries (aars) that Maven copied to target/aars and target/test-aars, puts
# their classes on the classpath, and runs Debian's aapt to make R.java (the app's and the libraries')
# and the resources apk that Robolectric loads. Skips the work when its outputs are up to date.
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
    echo "aapt or the framework resources are missing: apt-get install -y aapt android-framework-res" >&2
    exit 1
fi
T=target
STAMP=$T/android-res.stamp
if [ -f "$STAMP" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml pom.xml \
        "$T/aars" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
    exit 0
fi
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/assets
unpack() {  # aar folder root, classes destination
    for aar in "$1"/*/*.aar; do
        d=$(dirname "$aar")/x
        rm -rf "$d" && mkdir -p "$d" && unzip -qqo "$aar" -d "$d"
        [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$2" -x 'META-INF/*'
        for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$2" -x 'META-INF/*'; done
    done
    return 0
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes
# aapt v1 cannot read a few newer forms in the libraries' resources; these rewrites keep their meaning.
RES=()
for r in $T/aars/*/x/res; do
    [ -n "$(ls "$r")" ] || continue
    find "$r" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$r" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$r")
done
rm -rf $T/assets && mkdir -p $T/assets
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
PKGS=androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget
PKGS=$PKGS:androidx.coordinatorlayout:androidx.core:androidx.databinding.library:androidx.fragment
PKGS=$PKGS:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate
PKGS=$PKGS:androidx.startup:androidx.swiperefreshlayout:androidx.transition:androidx.viewpager2
PKGS=$PKGS:com.blankj.utilcode:com.bumptech.glide:com.chad.library:com.google.android.gms.common
PKGS=$PKGS:com.google.android.material:com.otaliastudios.cameraview:com.qmuiteam.qmui:androidx.camera.view
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" \
    -A $T/assets -S src/main/res "${RES[@]}" --extra-packages "$PKGS" \
    -J $T/generated-sources/r -F $T/resources.ap_
touch "$STAMP"

#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks each AAR that target/aar holds, puts its classes on the
# class path (Robolectric's androidx.test ones on the test class path only), and links the app's
# resources with the AARs' by Debian's aapt into R classes and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf generated-sources/r && mkdir -p generated-sources/r classes test-classes
res=(-S ../src/main/res)
packages=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    case "$aar" in aar/androidx.test*) out=test-classes ;; *) out=classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(tr -s ' \n\t' ' ' < "$dir/AndroidManifest.xml" | sed -E 's/.*package="([^"]+)".*/\1/')")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay "${res[@]}" -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk ${extra:+--extra-packages "$extra"} \
    -J generated-sources/r -F resources.ap_

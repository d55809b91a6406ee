#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied into class files and resources,
# has aapt make R and the resource apk, points Robolectric at them, and makes the TLS files and the
# hosts file with which the app's JVM reaches the server stand-in in stubs/server.
set -euo pipefail
t=target
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack AAR_DIR CLASSES_DIR
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        d=$t/aar/$(basename "$aar" .aar)
        rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
        if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2"; fi
    done
}
unpack $t/aar/main $t/classes
unpack $t/aar/test $t/test-classes

overlays=()
for aar in $t/aar/main/*.aar; do
    res=$t/aar/$(basename "$aar" .aar)/res
    if [ -d "$res" ]; then overlays+=(-S "$res"); fi
done
mkdir -p $t/generated-sources/r $t/android
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${overlays[@]}" \
    -I $framework --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -J $t/generated-sources/r -F $t/android/resources.ap_

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/android/resources.ap_
android_custom_package=com.quavetro.nightmode
PROPS

tls=$t/tls
if [ ! -f $tls/trust.p12 ]; then
    mkdir -p $tls
    keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -storetype PKCS12 \
        -keystore $tls/server.p12 -storepass changeit -dname CN=server.sample-app.example \
        -ext SAN=dns:server.sample-app.example 2>/dev/null
    keytool -exportcert -alias server -keystore $tls/server.p12 -storepass changeit -rfc -file $tls/server.crt 2>/dev/null
    keytool -importcert -noprompt -alias server -file $tls/server.crt -storetype PKCS12 \
        -keystore $tls/trust.p12 -storepass changeit 2>/dev/null
fi
printf "127.0.0.1 localhost\n127.0.0.1 server.sample-app.example\n" > $tls/hosts

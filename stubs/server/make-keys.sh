#!/bin/sh
# Stand-in for the app's backend servers, which cannot be had here: makes the key of the stand-in's
# self-signed certificate (server.p12) and a trust store holding only that certificate
# (truststore.p12), both with password "changeit", for every host name of *.auction.example.
# Usage: sh stubs/server/make-keys.sh [out-dir]   (out-dir defaults to target/stub-server of the checkout)
set -e
root=$(cd "$(dirname "$0")/../.." && pwd)
out=${1:-$root/target/stub-server}
# made again when the hosts file (the names the certificate covers) is newer than the keys
[ -f "$out/server.p12" ] && [ -f "$out/truststore.p12" ] && [ "$out/server.p12" -nt "$root/stubs/server/hosts" ] && exit 0
mkdir -p "$out"
rm -f "$out/server.p12" "$out/truststore.p12" "$out/server.cer"
san="dns:*.auction.example,dns:auction.example"
for h in $(awk '$1 == "127.0.0.1" { for (i = 2; i <= NF; i++) print $i }' "$root/stubs/server/hosts"); do
  san="$san,dns:$h"
done
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=auction.example" \
  -ext "SAN=$san" -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias stub -keystore "$out/server.p12" -storepass changeit -file "$out/server.cer"
keytool -importcert -noprompt -alias stub -file "$out/server.cer" -keystore "$out/truststore.p12" \
  -storetype PKCS12 -storepass changeit

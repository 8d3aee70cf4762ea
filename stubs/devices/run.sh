#!/bin/sh
# Runs the inverter + Wi-Fi module stand-in (UDP on 127.0.0.1). Usage: stubs/devices/run.sh [port]
# Point the app at it: Constant.TCP_SERVER_IP = "127.0.0.1" (UDP port 8899 is fixed in the app;
# the LAN search goes to ServerIPSearcher.searchAddress:48899) and APLinkManager.webPort = the web port printed.
set -e
DIR=$(cd "$(dirname "$0")" && pwd)
OUT="${TMPDIR:-/tmp}/inverter-stand-in-classes"
mkdir -p "$OUT"
javac -d "$OUT" $(find "$DIR/src/main/java" -name '*.java')
exec java -cp "$OUT" stubs.devices.InverterStandIn "${1:-8899}"

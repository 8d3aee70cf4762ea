#!/bin/sh
# Compiles the portal stand-in into stubs/server/target and runs it: ./run.sh [port] (0 or none = a free port).
cd "$(dirname "$0")" || exit 1
GSON="${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar}"
mkdir -p target/classes
javac -d target/classes -cp "$GSON" src/main/java/stubs/server/*.java || exit 1
cp src/main/java/stubs/server/seed.json target/classes/stubs/server/
exec java -cp "target/classes:$GSON" stubs.server.PortalServer "${1:-0}"

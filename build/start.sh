#!/bin/bash
# Starts the stub server, then runs the app from its launcher in Robolectric (AppLauncher): it
# writes target/start-screen.png and prints the first screen's texts. Usage: build/start.sh [port]
set -e
cd "$(dirname "$0")/.."
PORT="${1:-18080}"
mvn -q -B test-compile
GSON="$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar"
java -cp "target/classes:$GSON" stubserver.StubServer "$PORT" > target/stub-server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER' EXIT
for i in $(seq 50); do
  grep -q "stub server on port" target/stub-server.log 2>/dev/null && break
  sleep 0.2
done
DUETIN_SERVER="http://127.0.0.1:$PORT/" mvn -q -B surefire:test -Dtest=AppLauncher

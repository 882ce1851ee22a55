#!/usr/bin/env bash
# Starts the app here: the backend stand-in as its own process on this machine, then the app under
# Robolectric (src/start/java/com/app/fsy/AppStart.java), which prints each screen it reaches and
# writes the last one to target/start.png.
#   bash scripts/start.sh ["click:同意;click:我是用户;type:login_et_phone=13800000001;..."]
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${FSY_PORT:-8089}
bash scripts/install-tools.sh
mvn -q -B test-compile
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
java -cp "target/test-classes:$(cat target/cp.txt)" stub.backend.BackendServer "$PORT" > target/backend.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 50); do grep -q listening target/backend.log && break; sleep 0.2; done
mvn -B surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dfsy.base_url="http://127.0.0.1:$PORT/" -Dstart.steps="${1:-}" -Dstart.png=target/start.png \
  | grep -v '^\[INFO\]\|^\[WARNING\]' || true
echo "backend log: target/backend.log"

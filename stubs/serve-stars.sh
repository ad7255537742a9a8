#!/usr/bin/env sh
# Stand-in for the stars server, which can't be had here: serves stars.json from this folder on this
# machine, at the app's stars_url setting (http://localhost:8765/stars.json).
cd "$(dirname "$0")" && exec python3 -m http.server 8765 --bind 127.0.0.1

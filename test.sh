#!/bin/bash
# Builds every part and runs all tests: starts PostgreSQL with a fresh schema (db.sh),
# then Maven under a virtual X display (Swing/SWT tests).
set -e
cd "$(dirname "$0")"
./db.sh
GDK_BACKEND=x11 xvfb-run -a -s "-screen 0 1280x1024x24" mvn -B install

#!/bin/sh
# Stand-in for the host's batch script GETTING, which gets the generated files of the workstations
# onto a target (a diskette or a directory); it is not the host's program. The editor runs it as:
# GETTING.BAT <workgroup> WS=<workstation|ALL> <level> <path\>. It copies the directory
# <workgroup>/<workstation>/ of the current directory (the root directory of the customisation
# files) into <path>; with WS=ALL every workstation directory goes to <path>/<workstation>/.
echo "GETTING $*"
target=${4%\\}
ws=${2#WS=}
[ -d "$target" ] || { echo "GETTING error: $target is not a directory"; exit 0; }
if [ "$ws" = ALL ]; then
  n=0
  for d in "$1"/? "$1"/??; do
    [ -d "$d" ] && cp -R "$d" "$target/" && n=$((n + 1))
  done
  echo "GETTING: $n workstation(s) of $1 copied to $target"
else
  [ -d "$1/$ws" ] || { echo "GETTING error: $1/$ws not generated"; exit 0; }
  cp -R "$1/$ws/." "$target/" && echo "GETTING: workstation $ws of $1 copied to $target"
fi

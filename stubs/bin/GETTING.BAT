#!/bin/sh
# Stand-in for the host's batch script GETTING, which gets the generated files of the workstations
# onto a target (a diskette or a directory); it is not the host's program. The editor runs it as:
# GETTING.BAT <workgroup> WS=<workstation|ALL> <level> <path\>. The workgroup is a directory of
# the current directory (the root directory of the customisation files, e.g. WG1), else a path
# from the directory above it, as Get Paths lists it (EHCCUS/WG1, BRANCH/WG4). It copies the
# directory <workgroup>/<workstation>/ into <path>; with WS=ALL every workstation directory goes
# to <path>/<workstation>/.
echo "GETTING $*"
wg=$1
[ -d "$wg" ] || wg=../$1
target=${4%\\}
ws=${2#WS=}
[ -d "$target" ] || { echo "GETTING error: $target is not a directory"; exit 0; }
if [ "$ws" = ALL ]; then
  n=0
  for d in "$wg"/? "$wg"/??; do
    [ -d "$d" ] && cp -R "$d" "$target/" && n=$((n + 1))
  done
  echo "GETTING: $n workstation(s) of $1 copied to $target"
else
  [ -d "$wg/$ws" ] || { echo "GETTING error: $1/$ws not generated"; exit 0; }
  cp -R "$wg/$ws/." "$target/" && echo "GETTING: workstation $ws of $1 copied to $target"
fi

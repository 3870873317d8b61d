#!/usr/bin/env python3
# Stand-in for the Spotify desktop player: owns org.mpris.MediaPlayer2.spotify on the session D-Bus and answers
# the MPRIS Player properties (Metadata, PlaybackStatus) for the track named on its command line.
# Usage: player.py TITLE ARTIST [Playing|Paused]
import sys

import dbus
import dbus.service
from dbus.mainloop.glib import DBusGMainLoop
from gi.repository import GLib


class Player(dbus.service.Object):
    def __init__(self, bus, title, artist, status):
        super().__init__(bus, "/org/mpris/MediaPlayer2")
        metadata = dbus.Dictionary({"xesam:title": title, "xesam:artist": dbus.Array([artist], signature="s")}, signature="sv")
        self.properties = {"PlaybackStatus": status, "Metadata": metadata}

    @dbus.service.method(dbus.PROPERTIES_IFACE, in_signature="ss", out_signature="v")
    def Get(self, interface, name):
        return self.properties[name]

    @dbus.service.method(dbus.PROPERTIES_IFACE, in_signature="s", out_signature="a{sv}")
    def GetAll(self, interface):
        return self.properties


DBusGMainLoop(set_as_default=True)
bus = dbus.SessionBus()
name = dbus.service.BusName("org.mpris.MediaPlayer2.spotify", bus)
player = Player(bus, sys.argv[1], sys.argv[2], sys.argv[3] if len(sys.argv) > 3 else "Playing")
print("ready", flush=True)
GLib.MainLoop().run()

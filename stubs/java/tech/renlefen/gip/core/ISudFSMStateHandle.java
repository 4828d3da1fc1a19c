// Stand-in for the Sud game engine's state handle (game host, not rebuilt): the app answers a game state through it.
package tech.renlefen.gip.core;

public interface ISudFSMStateHandle {
}

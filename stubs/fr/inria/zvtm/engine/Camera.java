// Stand-in for ZVTM's Camera (fr.inria.zvtm), written from this project's callers: only passed back to View.
package fr.inria.zvtm.engine;

public class Camera {
}

/*
 * Marker interface for the face manager package that declares no members.
 */
package com.dorlavo.star.faces.manager;

public interface BmFaceConstants {
}

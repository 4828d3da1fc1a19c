// Stand-in for the Snap Kit core's SnapKitProvidingComponent (Snap Kit is not served): the parent of the login kit's component.
package com.belrorix.corekit;

public interface SnapKitProvidingComponent {
}

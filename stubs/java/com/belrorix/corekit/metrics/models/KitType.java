// Stand-in for the Snap Kit core's KitType (Snap Kit is not served).
package com.belrorix.corekit.metrics.models;

public enum KitType {
    LOGIN_KIT
}

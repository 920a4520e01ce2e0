// Stand-in for the Gensee live/VOD SDK, which no registry serves: the kind of site a room is on.
package com.gensee.common;

public enum ServiceType {
    TRAINING
}

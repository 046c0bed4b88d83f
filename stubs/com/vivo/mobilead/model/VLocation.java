// Stand-in for the vivo ad SDK, an ad service that is not served: a location the app may hand to ads.
package com.vivo.mobilead.model;

public class VLocation {
}

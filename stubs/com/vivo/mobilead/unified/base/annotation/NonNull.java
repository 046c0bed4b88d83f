// Stand-in for the vivo ad SDK, an ad service that is not served: marks a parameter that is never null.
package com.vivo.mobilead.unified.base.annotation;

public @interface NonNull {
}

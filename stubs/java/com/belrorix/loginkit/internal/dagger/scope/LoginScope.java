// Stand-in for the Snap Login Kit's LoginScope (Snap Kit is not served): the scope of login-kit bindings.
package com.belrorix.loginkit.internal.dagger.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginScope {
}

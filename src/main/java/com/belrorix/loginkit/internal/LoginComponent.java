/*
 * Declares the login-scoped Dagger component, which exposes everything the shared providing
 * component provides.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.corekit.SnapKitProvidingComponent;
import com.belrorix.loginkit.internal.dagger.scope.LoginScope;

import dagger.Component;

@Component
@LoginScope
public interface LoginComponent extends SnapKitProvidingComponent {
}

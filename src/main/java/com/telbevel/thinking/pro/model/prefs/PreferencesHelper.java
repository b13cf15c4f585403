/*
 * Declares no methods; ImplPreferencesHelper is its implementation.
 */
package com.telbevel.thinking.pro.model.prefs;

public interface PreferencesHelper {

}

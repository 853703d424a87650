/*
 * Declares an empty public class with no members or behaviour.
 */
package com.belnora.evo.utils;

public class AppPermisssions {
}

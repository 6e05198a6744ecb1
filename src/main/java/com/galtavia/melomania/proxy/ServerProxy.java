/*
 * Server-side proxy that overrides nothing, so IProxy's behavior applies unchanged.
 */
package com.galtavia.melomania.proxy;

public class ServerProxy extends IProxy {

}

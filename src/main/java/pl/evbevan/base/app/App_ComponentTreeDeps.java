/*
 * An empty package-private class that declares no members or annotations.
 */
package pl.evbevan.base.app;

class App_ComponentTreeDeps {}

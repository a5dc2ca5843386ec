/*
 * Declares two per-module version lookups keyed by a Context and a module name.
 */
package app.dynamite;

import android.content.Context;

public interface ModuleLoader {
    
    int queryModuleVersion(Context context, String moduleName, boolean forceUpdate);
    
    int queryModuleLocalVersion(Context context, String moduleName);
}

// Forwards the obfuscated navigation type names (package b2) to the real androidx.navigation classes.
package b2

typealias t_2 = androidx.navigation.NavController
typealias w_2 = androidx.navigation.NavOptionsBuilder
typealias A = androidx.navigation.PopUpToBuilder
typealias o_2 = androidx.navigation.NavDestination
typealias r_2 = androidx.navigation.NavGraphBuilder
typealias d_2 = androidx.navigation.NavBackStackEntry

package app.guard

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The guard's inflater, as GuardContextWrapper hands it out, with a factory set as a host sets
// one: a standard widget that the factory leaves to it is built in the context the factory is
// handed, a themed wrapper when the tag carries android:theme.
@RunWith(RobolectricTestRunner::class)
class GuardLayoutInflaterTest {
    @Test
    fun aWidgetIsBuiltInTheThemedContextItsFactoryIsHanded() {
        val app = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(GuardContextWrapper(app))
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? = null
            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = null
        }
        val themed = ContextThemeWrapper(app, android.R.style.Theme_DeviceDefault_Light)
        val view = inflater.factory2.onCreateView(null, "TextView", themed, Robolectric.buildAttributeSet().build())
        assertSame(themed, view!!.context)
    }
}

package deeplinkmvp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

/**
 * An activity with one layout and one presenter: the layout is set on creation, and the presenter
 * is given the view each time the screen starts and loses it when the screen stops.
 */
abstract class MvpActivity : AppCompatActivity(), DeeplinkView {

    abstract val layoutId: Int

    abstract fun getPresenter(): DeeplinkPresenter

    /** Holds the screen's presenter. */
    class MvpDelegate(val presenter: DeeplinkPresenter)

    val mvpDelegate: MvpDelegate
        get() = MvpDelegate(getPresenter())

    override fun onCreate(savedInstanceState: Bundle?) {
        injectMembers()
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
    }

    override fun onStart() {
        super.onStart()
        getPresenter().attachView(this)
    }

    override fun onStop() {
        getPresenter().detachView()
        super.onStop()
    }

    /**
     * Fills the screen's unset @Inject fields whose type is built by an @Inject constructor without
     * parameters (the presenter), as the application graph would.
     */
    private fun injectMembers() {
        var type: Class<*>? = javaClass
        while (type != null && type != MvpActivity::class.java) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(Inject::class.java)) continue
                field.isAccessible = true
                if (field.get(this) != null) continue
                val constructor = field.type.declaredConstructors.firstOrNull {
                    it.isAnnotationPresent(Inject::class.java) && it.parameterTypes.isEmpty()
                } ?: continue
                field.set(this, constructor.newInstance())
            }
            type = type.superclass
        }
    }
}

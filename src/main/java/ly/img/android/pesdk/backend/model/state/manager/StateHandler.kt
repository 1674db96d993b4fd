/*
 * Keeps one instance per model class, created by reflection through its no-argument constructor on
 * first request and reused afterwards.
 */
package ly.img.android.pesdk.backend.model.state.manager

/** Holds one shared instance of each settings model, made on its first request. */
class StateHandler {
    private val models = HashMap<Class<*>, Any>()

    fun <T : Any> getSettingsModel(modelClass: Class<T>): T {
        return modelClass.cast(models.getOrPut(modelClass) { modelClass.getDeclaredConstructor().newInstance() })
    }
}

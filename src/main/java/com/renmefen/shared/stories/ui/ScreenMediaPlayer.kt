package com.renmefen.shared.stories.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.renmefen.shared.databinding.LayoutMediaScreenBinding
import com.renmefen.shared.stories.fileactions.contracts.ErrorEventsListener
import com.renmefen.shared.stories.fileactions.contracts.ImagePlayerView
import com.renmefen.shared.stories.fileactions.gestures.GesturesListener
import com.renmefen.shared.stories.fileactions.gestures.OnTouchListenerImpl
import com.renmefen.shared.stories.fileactions.playback.ChangeMediaTrigger
import com.renmefen.shared.stories.fileactions.playback.PlaybackContext
import com.renmefen.shared.stories.mediaexceptions.MediaFileException
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf

/**
 * Fracción del ancho de la vista que separa un *tap* en la zona izquierda (navegar al medio
 * anterior) de la zona derecha (avanzar al siguiente medio). Con `0.4`, cualquier toque cuya
 * coordenada X sea menor al 40% del ancho del view dispara [ScreenMediaPlayer.playPrevious]; el
 * resto del ancho delega en [ScreenMediaPlayer.playNext].
 */
private const val DIVISION_FOR_CHANGE_MEDIA_WITH_TOUCH = 0.4

/**
 * Duración por defecto en milisegundos de un medio estático, usada como `defaultDurationMs`
 * de la implementación interna de [ImagePlayerView].
 */
private const val STATIC_MEDIA_PLAYBACK_LENGTH_MS = 10_000L

/**
 * Vista reutilizable para reproducir una playlist de medios dentro de un story.
 *
 * La reproducción se delega en un [PlaybackContext] resuelto desde Koin, y los eventos se
 * notifican a la app mediante [MediaPlayerCallbacks].
 *
 * El flujo típico de uso es:
 *
 * 1. Inflar la vista desde el layout host y obtener la referencia programática.
 * 2. Configurar [configuration].
 * 3. Precargar la playlist con [setMediaPlaylist].
 * 4. Comenzar la reproducción con [setAutoPlayMode].
 *
 * @property context Contexto de Android donde vive la vista; requerido para la inflación del layout.
 * @property attributesSet Atributos XML opcionales pasados por el sistema al inflar la vista desde
 *   un layout. Se propaga al constructor base.
 * @property defStyleAttr Atributo de tema por defecto para la vista.
 */
class ScreenMediaPlayer @JvmOverloads constructor(
    context: Context,
    attributesSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributesSet, defStyleAttr), LifecycleObserver, KoinComponent {

    /**
     * Listener que recibe los eventos de cambio de medio, estados de reproducción, gestos y
     * errores. Se limpia al desacoplar la vista de la ventana.
     */
    var callbacks: MediaPlayerCallbacks? = null

    /**
     * Índice del medio actualmente reproducido, delegado en [PlaybackContext].
     *
     * @see PlaybackContext.currentMediaIndex
     */
    val currentMediaIndex: Int
        get() = playbackContext.currentMediaIndex

    /**
     * Bandera que se enciende cuando un medio termina y se apaga al cargarse el siguiente.
     */
    var isCurrentMediaEnded: Boolean = false
        private set

    /**
     * Estado actual de la reproducción. Se actualiza en los callbacks internos del
     * [ImagePlayerView] registrado en el player: `onLoaded` y `onResume` la ponen en `true`,
     * `onPause` la pone en `false`.
     *
     * @see MediaPlayerCallbacks
     * @see play
     * @see pause
     */
    var isPlaying = false
        private set

    /**
     * Configuración del reproductor. El *setter* custom dispara [setupUiComponents] cada vez
     * que se asigna (hoy: `loop`, que se propaga a través de [setRepeatMode] hasta
     * [PlaybackContext]).
     */
    var configuration = MediaPlayerConfiguration(null, true, false, true, true, false)
        set(value) {
            field = value
            // Runs on every assignment, including the first one from app code. Because this
            // reaches playbackContext, setting the configuration is what first builds the
            // PlaybackContext through Koin, outside edit mode.
            setupUiComponents()
        }

    /**
     * Binding al layout compartido [LayoutMediaScreenBinding], inflado en la construcción de la vista.
     */
    private val binding = LayoutMediaScreenBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Instancia lazy de [PlaybackContext], creada al primer acceso. En
     * [Lifecycle.Event.ON_DESTROY] se invoca [release] sobre ella.
     */
    private val playbackContext by lazy { buildPlaybackContext() }

    /**
     * Instancia lazy del handler de gestos de *touch* que combina:
     *
     * - *Tap* sobre las zonas izquierda/derecha para retroceder o avanzar medio.
     * - *Swipe* vertical que activa los callbacks [MediaPlayerCallbacks.onSwipeToTop] /
     *   [MediaPlayerCallbacks.onSwipeToBottom].
     */
    private val gesturesListener by lazy {
        GesturesListenerImpl()
    }

    init {
        // This assignment replaces any layout params set while inflating. The view fills its
        // parent unless the parent assigns new params when the view is added.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Al acoplarse la vista a la ventana registra los listeners (salvo en edit mode, donde no
     * hay dependencias disponibles) y fija un fondo negro.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are attached on every attach. Each attach assigns a new OnTouchListenerImpl
        // and overwrites the playback lambdas, so repeated attach cycles replace the old listeners
        // rather than stacking them.
        if (!isInEditMode) initListeners()
        // The black background is set on every attach, outside edit mode as well.
        setBackgroundResource(android.R.color.black)
    }

    /**
     * Al desacoplarse la vista de la ventana descarta los [callbacks].
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After a detach, no events reach the app until callbacks is assigned again. The
        // PlaybackContext stays alive until release or ON_DESTROY.
        callbacks = null
    }

    /**
     * Precarga en el [PlaybackContext] la lista ordenada de medios a reproducir.
     *
     * @param dataStories Lista de [Media] que define el orden de reproducción.
     * @see setAutoPlayMode
     */
    fun setMediaPlaylist(dataStories: List<Media>) {
        // Preloading must go through the same lazy PlaybackContext that configuration and the
        // listeners use. Calling this first also triggers the Koin lookup.
        playbackContext.preload(dataStories)
    }

    /**
     * Se ejecuta via [OnLifecycleEvent] cuando el lifecycle owner registrado llega a
     * `ON_DESTROY`; libera el [PlaybackContext].
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // This has the same effect as calling release(). If the view is also registered as an
        // observer, calling both will release the context twice.
        playbackContext.release()
    }

    /**
     * Inicia la reproducción del medio actual.
     *
     * @see pause
     * @see resume
     * @see setAutoPlayMode
     */
    fun play() {
        playbackContext.play()
    }

    /**
     * Pausa la reproducción del medio actual.
     *
     * @see resume
     * @see play
     */
    fun pause() {
        playbackContext.pause()
    }

    /**
     * Reanuda la reproducción del medio pausado.
     */
    fun resume() {
        playbackContext.resume()
    }

    /**
     * Retrocede al medio previo en la playlist con el [trigger] indicado. El *tap* izquierdo
     * lo invoca con `ChangeMediaTrigger.USER`; también se puede invocar desde código de la App.
     */
    fun playPrevious(trigger: ChangeMediaTrigger) {
        playbackContext.playPrevious(trigger)
    }

    /**
     * Avanza al siguiente medio de la playlist con el [trigger] indicado. El *tap* derecho
     * lo invoca con `ChangeMediaTrigger.USER`; también se puede invocar desde código de la App.
     */
    fun playNext(trigger: ChangeMediaTrigger) {
        playbackContext.playNext(trigger)
    }

    /**
     * Reinicia la reproducción desde el [PlaybackContext].
     */
    fun restart() {
        playbackContext.restart()
    }

    /**
     * Libera el reproductor subyacente.
     */
    fun release() {
        playbackContext.release()
    }

    /**
     * Interruptor principal de reproducción automática:
     *
     * - `true` → `this.play()`
     * - `false` → `this.pause()`
     */
    fun setAutoPlayMode(autoPlay: Boolean) {
        // play is used here rather than resume, so turning auto-play back on goes through
        // PlaybackContext.play.
        if (autoPlay) play() else pause()
    }

    /**
     * Oculta la imagen contenedora del medio actual.
     *
     * @see showCurrentMediaViews
     */
    fun hideCurrentMediaViews() {
        // GONE removes the image from layout, not just from sight. Touch gestures attached to it
        // stop arriving until the view is shown again.
        binding.imvMediaContainer.visibility = GONE
    }

    /**
     * Vuelve a mostrar la imagen ocultada vía [hideCurrentMediaViews].
     *
     * @see hideCurrentMediaViews
     */
    fun showCurrentMediaViews() {
        setupStaticImageView()
    }

    /**
     * Resuelve el [PlaybackContext].
     *
     * - En *edit mode* (previsualización en el IDE) no se consulta Koin; se devuelve una
     *   instancia vacía para que el preview no falle.
     * - Fuera de edit mode se resuelve desde el scope de Koin (o el scope raíz), pasando como
     *   parámetros los callbacks de imagen y el listener de errores de esta vista.
     */
    @OptIn(KoinInternalApi::class)
    private fun buildPlaybackContext(): PlaybackContext {
        return if (isInEditMode) {
            // This edit-mode instance has no players and no error listener, so the layout preview
            // never needs Koin.
            PlaybackContext(emptyMap(), null)
        } else {
            // The cast always succeeds because the class itself implements KoinComponent. If a
            // subclass also implements KoinScopeComponent, its scope is used; otherwise the root
            // scope is used.
            val koinInstance = this as KoinComponent
            (
                if (koinInstance is KoinScopeComponent) koinInstance.scope
                else koinInstance.getKoin().scopeRegistry.rootScope
                ).get<PlaybackContext>(parameters = { parametersOf(ImagePlayerViewCallbacks(), ErrorEventsListenerImpl()) })
        }
    }

    /**
     * Sincroniza el estado con [configuration]. Hoy la única propiedad consumida es `loop`,
     * que se propaga a [playbackContext] mediante [setRepeatMode].
     */
    private fun setupUiComponents() {
        setRepeatMode(configuration.loop)
    }

    /**
     * Delega el *repeat mode* en el [PlaybackContext].
     */
    private fun setRepeatMode(enableLoop: Boolean) {
        playbackContext.setRepeatMode(enableLoop)
    }

    /**
     * Conecta el touch-listener de gestos sobre la imagen del binding y reenvía a [callbacks]
     * los eventos de navegación del [PlaybackContext].
     */
    private fun initListeners() {
        binding.imvMediaContainer.setOnTouchListener(touchListener)

        // These lambdas capture callbacks by reference to the view rather than by value. Events
        // that arrive after a detach are dropped because callbacks is null at that point.
        playbackContext.setOnGoingToNextFile {
            callbacks?.onGoingToNextMedia(it)
        }

        playbackContext.setOnGoingToPreviousFile {
            callbacks?.onGoingToPreviousMedia(it)
        }

        playbackContext.setOnNoMoreNextFiles {
            callbacks?.onNoMoreNextFiles()
        }

        playbackContext.setOnNoMorePreviousFiles {
            callbacks?.onNoMorePreviousFiles()
        }
    }

    /**
     * Hace visible la [AppCompatImageView] interna que muestra los medios.
     */
    private fun setupStaticImageView() {
        binding.imvMediaContainer.apply {
            visibility = VISIBLE
        }
    }

    /**
     * Construye un [OnTouchListenerImpl] con el contexto de la vista y el handler de gestos.
     */
    private val touchListener: OnTouchListenerImpl
        get() = OnTouchListenerImpl(context, gesturesListener)

    /**
     * Ante un error recuperable intenta reproducir el medio de respaldo configurado; si no hay
     * ninguno, trata el error como persistente y lo notifica a [callbacks].
     */
    private inner class ErrorEventsListenerImpl : ErrorEventsListener {

        override fun onErrorRecoverable(exception: MediaFileException) {
            // Only a non-null fallback URL is tried. A null URL goes straight to onErrorPersists,
            // so the app learns about the error only when there is nothing left to fall back to.
            configuration.fallbackMediaUrl?.let {
                playbackContext.playFallbackMedia(it)
            } ?: onErrorPersists(exception)
        }

        override fun onErrorPersists(exception: MediaFileException) {
            callbacks?.onErrorPlayingMedia(exception)
        }
    }

    /**
     * Implementación interna de [GesturesListener] que conecta los gestos detectados por
     * [OnTouchListenerImpl] con la navegación de la playlist y los callbacks registrados.
     * Solo actúa cuando `enableNavigationGestures` está activo en [configuration].
     */
    private inner class GesturesListenerImpl : GesturesListener {

        override fun onSwipeTop() {
            // With navigation gestures disabled, vertical swipes are ignored in the same way as
            // taps.
            if (configuration.enableNavigationGestures) {
                callbacks?.onSwipeToTop()
            }
        }

        override fun onSwipeBottom() {
            if (configuration.enableNavigationGestures) {
                callbacks?.onSwipeToBottom()
            }
        }

        override fun onClick(view: View, x: Float, y: Float) {
            // measuredWidth is used as the reference width. The navigation gate is checked inside
            // the handler, so taps do nothing while gestures are disabled.
            handleClickOnVideoSurface(view.measuredWidth, x)
        }

        private fun handleClickOnVideoSurface(width: Int, x: Float) {
            if (configuration.enableNavigationGestures) {
                // Worked example: on a view 1000 px wide, a tap at x = 399 goes to the previous
                // media and a tap at x = 400 goes to the next one. Before the first layout pass
                // the measured width is 0, so every tap falls into the next branch.
                if (x < (width * DIVISION_FOR_CHANGE_MEDIA_WITH_TOUCH)) {
                    playPrevious(ChangeMediaTrigger.USER)
                } else {
                    playNext(ChangeMediaTrigger.USER)
                }
            }
        }
    }

    /**
     * Implementación del contrato [ImagePlayerView] que `PlaybackContext` utiliza para notificar
     * los estados de reproducción; actualiza el estado de la vista y los reenvía a [callbacks].
     */
    private inner class ImagePlayerViewCallbacks(
        override val errorEventsListener: ErrorEventsListener = ErrorEventsListenerImpl(),
        override val loadingPlaceholderResId: Int? = null,
        override val errorPlaceholderResId: Int? = null,
        override val containerImageView: AppCompatImageView = binding.imvMediaContainer,
        override val defaultDurationMs: Long = STATIC_MEDIA_PLAYBACK_LENGTH_MS
    ) : ImagePlayerView {

        override fun onPause() {
            // isPlaying changes only in these image callbacks. Calling pause() does not flip it
            // until the PlaybackContext reports onPause.
            isPlaying = false
            callbacks?.onPausedMedia()
        }

        override fun onResume() {
            // The view relies on the PlaybackContext to report a resume. A resume call that is
            // never acknowledged leaves isPlaying false.
            isPlaying = true
            callbacks?.onResumeMedia()
        }

        override fun onCurrentMediaEnded() {
            // The flag is set before the callback runs, so isCurrentMediaEnded already reads true
            // inside onCurrentMediaEnded.
            isCurrentMediaEnded = true
            // currentMediaIndex is read at notification time and still refers to the media that
            // just ended.
            callbacks?.onCurrentMediaEnded(currentMediaIndex)
        }

        override fun onLoaded(mediaType: MediaType, duration: Long) {
            // Loading a new media shows the image again even if hideCurrentMediaViews hid it.
            // Hidden views therefore last only until the next load.
            setupStaticImageView()
            // The end flag is reset and the playing flag is set before the app is notified. This
            // lets onStartPlayingMedia read consistent state.
            isCurrentMediaEnded = false
            isPlaying = true
            callbacks?.onStartPlayingMedia(mediaType, duration)
        }

        override fun onBuffering(currentPosition: Long) {
            callbacks?.onLoadingMedia(currentPosition)
        }

        override fun onProgressUpdate(currentProgress: Long) {
            callbacks?.onProgressUpdate(currentProgress)
        }
    }
}

package unnamed

import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.element.TypeElement

class GeneratedAnnotationProcessor : AbstractProcessor() {
    val markerClass: Class<*> = GeneratedMarker::class.java

    override fun process(annotations: MutableSet<out TypeElement>, roundEnv: RoundEnvironment): Boolean {
        return false
    }

    companion object {
        val generatedAnnotations: Map<String, AnnotationName>

        init {
            // Both @Generated annotations, keyed by their qualified name.
            generatedAnnotations =
                listOf(
                    AnnotationName("javax.annotation.processing", "Generated"),
                    AnnotationName("javax.annotation", "Generated"),
                )
                    .associateBy { obj -> obj.qualifiedName() }
        }
    }
}

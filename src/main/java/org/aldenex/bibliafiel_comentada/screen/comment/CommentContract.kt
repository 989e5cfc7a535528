package org.aldenex.bibliafiel_comentada.screen.comment

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentHighlightRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.VerseCommentRelation

/**
 * Este contrato define las operaciones entre
 * la vista de comentarios, su modelo y la
 * data local (repository).
 * */
interface CommentContract {

    /**
     * Esta es la interfase que el Repository
     * debe implementar para dar acceso a la
     * data local de los comentarios.
     * */
    interface Repository : BaseContract.Repository {

        /**
         * Esta función permite guardar en la data
         * local un resaltado de un comentario.
         * @param commentHighlight el resaltado que se desea guardar.
         * @param tagIds los id de las etiquetas
         * asociadas al resaltado.
         * */
        suspend fun saveCommentHighlightLocal(commentHighlight: CommentHighlight, tagIds: List<Long>?)

        /**
         * Esta función permite obtener el idioma seleccionado.
         * */
        suspend fun fetchSelectedLanguage(): String?

        /**
         * Esta función permite recuperar los comentarios por id del capítulo.
         * @param chapterId el id del capítulo bajo el cual se realizan las
         * operaciones de comentarios.
         * @return una lista de comentarios sobre el capítulo.
         * */
        suspend fun fetchCommentsByChapterId(chapterId: Long?): List<VerseCommentRelation>

        /**
         * Esta función permite:
         *
         * 1.- Obtener los comentarios por id del versículo.
         * @param verseId el id del versículo que se desea obtener su comentario.
         * @return una lista de comentarios sobre el versículo.
         * */
        suspend fun fetchCommentsByVerseId(verseId: Long?): List<VerseCommentRelation>

        /**
         * Esta función permite obtener el id de un capítulo.
         * @param number el número del capítulo.
         * @param bookAbbreviation la abreviatura del libro al cual pertenece el
         * capítulo.
         * @return el id del capítulo.
         * */
        suspend fun fetchIdByNumberAndBookAbbreviation(number: Int, bookAbbreviation: String): Long?

        /**
         * Esta función permite obtener el id de un versículo asociado a un capítulo.
         * @param chapterId el id del capítulo que contiene al versículo.
         * @param verseNumber el número del versículo a obtener su id.
         * @return el id del versículo del capítulo.
         * */
        suspend fun fetchVerseIdByChapterIdAndVerseNumber(chapterId: Long, verseNumber: Int): Long?

        suspend fun fetchVerseIdByChapterNumberAndBookIdAndVerseNumber(bookId: Long, chapterNumber: Int, verseNumber: Int): Long?

        /**
         * Esta función permite obtener el número del versículo asociado a un comentario.
         * @param commentId el id del comentario.
         * @return el número del versículo asociado al comentario.
         * */
        suspend fun fetchVerseNumberByCommentId(commentId: Long?): Int?

        /**
         * Esta función permite obtener el número del versículo asociado al comentario.
         * @param verseId el id del versículo del comentario.
         * @return el número del versículo asociado al comentario.
         * */
        suspend fun fetchVerseNumberByVerseId(verseId: Long?): Int?

        /**
         * Esta función permite:
         *
         * 1.- Obtener el estilo de texto de la aplicación del usuario.
         * @return el estilo de texto de la aplicación del usuario.
         * */
        suspend fun fetchTextSetting(): TextSetting?

        /**
         * Esta función permite obtener el libro asociado a un nombre.
         * @param bookName el nombre del libro.
         * @return el objeto libro asociado al nombre obtenido.
         * */
        suspend fun fetchBookFromName(bookName: String): Book?

        /**
         * Esta función permite obtener el resumen de la referencia de un comentario.
         * @param chapterNumber el número del capítulo de la referencia.
         * @param bookName el nombre del libro de la referencia.
         * @param verseNumber el número del versículo de la referencia.
         * */
        suspend fun fetchCommentReferenceSummary(chapterNumber: Int, bookName: String, verseNumber: Int): Summary?

        /**
         * Esta función permite obtener el resumen de la referencia de un comentario
         * a partir del número del libro.
         * @param bookNumber el número del libro de la búsqueda.
         * @param testament el número el cual indica el testamento.
         * @param chapterNumber el número del capítulo de la búsqueda.
         * @param verseNumber el número del versículo de la búsqueda.
         * @param fromSearch indicador que permite identificar si la referencia
         * proviene de una búsqueda.
         * */
        suspend fun fetchCommentReferenceSummaryFromBookNumber(
            bookNumber: Int, testament: Int, chapterNumber: Int, verseNumber: Int, fromSearch: Boolean
        ): Summary?

        /**
         * Esta función permite obtener un resaltado de comentario por su id.
         * @param id el id del resaltado que se desea consultar.
         * @return la relación del resaltado.
         * */
        suspend fun fetchCommentHighlightById(id: Long): CommentHighlightRelation?
    }

    /**
     * Esta es la interfase que el ViewModel
     * debe implementar para dar soporte a la
     * vista de comentarios con los datos
     * provenientes del repositorio.
     * */
    interface ViewModel : BaseContract.ViewModel {

        /**
         * Esta función permite obtener el nombre del libro a partir de su abreviatura.
         * @param bookAbbreviation la abreviatura del libro.
         * @return el nombre del libro.
         * */
        suspend fun getBookNameFromReference(bookAbbreviation: String): String?

        /**
         * Esta función permite recuperar los comentarios y el estilo de texto.
         * @param bookId el id del libro al cual pertenece el comentario.
         * @param bookName el nombre del libro bajo el cual se realizan las
         * operaciones de comentarios.
         * @param chapterId el id del capítulo bajo el cual se realizan las
         * operaciones de comentarios.
         * @param chapterNumber el número del capítulo bajo el cual se realizan las
         * operaciones de comentarios.
         * @param verseNumber el número del versículo bajo el cual se realizan las
         * operaciones de comentarios.
         * */
        fun fetchCommentsAndTextSetting(bookId: Long, bookName: String?, chapterId: Long?, chapterNumber: Int?, verseNumber: Int?)

        /**
         * Esta función permite obtener el resumen de la referencia
         * de los enlaces del capítulo seleccionado.
         * @param chapterNumber el número del capítulo seleccionado.
         * @param verseNumber el número del versículo seleccionado.
         * @param bookAbbreviation el nombre del libro abreviado que contiene
         * a la referencia bíblica deseada.
         * @param bookNameNullable el nombre del libro contenedor de la referencia
         * bíblica deseada.
         * */
        fun fetchLinkReferenceSummary(chapterNumber: Int, verseNumber: Int, bookAbbreviation: String? = null, bookNameNullable: String? = null)

        /**
         * Esta función permite obtener el resumen de la referencia de los enlaces
         * a partir del número del libro.
         * @param bookNumber el número del libro de la búsqueda.
         * @param testament el número el cual indica el testamento.
         * @param chapterNumber el número del capítulo de la búsqueda.
         * @param verseNumber el número del versículo de la búsqueda.
         * @param fromSearch indicador que permite identificar si la referencia
         * proviene de una búsqueda.
         * */
        fun fetchNewLinksReferenceSummary(bookNumber: Int, testament: Int, chapterNumber: Int, verseNumber: Int, fromSearch: Boolean)

        /**
         * Esta función permite crear un resaltado de un comentario.
         * @param type el tipo del resaltado con el que es dibujado el texto.
         * @param colorId el id seleccionado de color.
         * @param title el título del resaltado.
         * @param commentId el id del comentario.
         * @param bookName el nombre del libro.
         * @param bookAbbreviation el nombre abreviado del libro.
         * @param chapterNumber el número del capítulo resaltado.
         * @param tagIds los id de las etiquetas asociadas al resaltado.
         * @param bibleTextSelection el objeto de configuración del texto seleccionado.
         * */
        fun createCommentHighlight(
            type: Int,
            colorId: Long?,
            title: String?,
            commentId: Long?,
            bookName: String?,
            bookAbbreviation: String?,
            chapterNumber: Int?,
            tagIds: List<Long>?,
            bibleTextSelection: BibleTextSelection?
        )

        /**
         * Esta función permite observar en la vista el idioma seleccionado.
         * @return el objeto que actualiza el estado del idioma seleccionado.
         * */
        val selectedLanguage: LiveData<String>

        /**
         * Esta función permite observar en la vista la referencia del capítulo comentado.
         * @return el objeto que actualiza el estado del título de la referencia del capítulo
         * comentado.
         * */
        val reference: LiveData<String>

        /**
         * Esta función permite observar en la vista los comentarios obtenidos.
         * @return el objeto que actualiza el estado de la lista de comentarios.
         * */
        val comments: LiveData<List<VerseCommentRelation>>

        /**
         * Esta función permite observar en la vista el guardado de un resaltado de comentario.
         * @return el objeto que notifica que el resaltado fue guardado.
         * */
        val commentHighlightSaved: LiveData<Unit>

        /**
         * Esta función permite observar en la vista el resumen
         * de la referencia de un enlace.
         * @return el objeto que actualiza el estado del resumen
         * de la referencia.
         * */
        val commentLinkReference: LiveData<Summary>
    }
}

package org.aldenex.bibliafiel_comentada.screen

import android.webkit.WebView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.robolectric.Shadows.shadowOf

/**
 * What a person does in the checkout page that one of the app's WebViews shows, Robolectric's WebView loading
 * nothing: it opens the page the WebView was given, sends its form with some fields changed, follows the
 * server's redirect and tells the WebView's own client (the app's code) which page it ended on.
 */
class CheckoutBrowser(private val webView: WebView) {
    private val http = OkHttpClient()

    /** The address the WebView shows */
    val url: String get() = shadowOf(webView).lastLoadedUrl

    /** The text of the page the WebView shows */
    fun page(): String = http.newCall(Request.Builder().url(url).build()).execute().use { text(it) }

    /** Sends the page's form with [fields] over its own values and returns the text of the page it ends on */
    fun submit(fields: Map<String, String>): String {
        // The page is fetched again here rather than reusing what page() returned.
        val html = http.newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.string() }
        // Only the first form's action is used.
        val action = Regex("<form[^>]*action=\"([^\"]*)\"").find(html)?.groupValues?.get(1) ?: error("no form in $url")
        val values = Regex("<input([^>]*)>").findAll(html).map { it.groupValues[1] }
            .filter { !it.contains("type=\"radio\"") || it.contains(" checked") }
            .mapNotNull { input -> attribute(input, "name")?.let { it to (attribute(input, "value") ?: "") } }.toMap() + fields
        val form = FormBody.Builder().apply { values.forEach { (name, value) -> add(name, value) } }.build()
        // Resolved against the page's address, so a relative action works.
        val target = Request.Builder().url(okhttp3.HttpUrl.get(url).resolve(action)!!).post(form).build()
        return http.newCall(target).execute().use { response ->
            val ended = response.request().url().toString()
            webView.loadUrl(ended)
            // The app's client is told of the final page only, as if the WebView had loaded it.
            shadowOf(webView).webViewClient.onPageFinished(webView, ended)
            text(response)
        }
    }

    private fun attribute(tag: String, name: String) = Regex("$name=\"([^\"]*)\"").find(tag)?.groupValues?.get(1)

    /**
     * The head goes, h1, h2, p and button tags become line breaks, and other tags are dropped. For
     * example "<h1>Title</h1><p>Done</p>" gives "Title\nDone".
     */
    private fun text(response: Response): String = response.body()!!.string().replace(Regex("(?s)<head>.*</head>"), "")
        .replace(Regex("<(h1|h2|p|button)[^>]*>"), "\n").replace(Regex("<[^>]+>"), "")
        .lines().map { it.trim() }.filter { it.isNotEmpty() }.joinToString("\n")
}

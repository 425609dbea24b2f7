package com.dornetec.test

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Markdown messages (job 15): the server's organised summary shown formatted, the user's text as sent. */
@RunWith(AndroidJUnit4::class)
class MarkdownTest {
    @get:Rule val harness = AppHarness()
    @get:Rule val compose = createEmptyComposeRule()

    /** The styled strings of the text nodes that read exactly [text]. */
    private fun shown(text: String): List<AnnotatedString> =
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }.filter { it.text == text }

    @Test
    fun theOrganisedSummaryShowsFormattedAndTheSentTextPlain() {
        harness.launch()
        harness.signIn(compose)
        val sent = "刹车异响\n参考 https://example.com/brake"
        val id = harness.sendInNewCapture(compose, sent)
        compose.waitUntil(15_000) { runCatching { compose.onNodeWithText("提交").assertIsEnabled() }.isSuccess }
        compose.onNodeWithText("提交").performClick()
        // The summary arrives below the sent text, in the list: scrolled to as the tester would.
        val list = compose.onNode(hasScrollToIndexAction())
        compose.waitUntil(15_000) { runCatching { list.performScrollToNode(hasText("收到的内容")) }.isSuccess }
        // Headings, a bullet per line with the address linked, the count in bold, a table, the time as code.
        assertEquals(1, shown("参考 https://example.com/brake").single().getLinkAnnotations(0, 30).size)
        assertTrue(shown("共 1 条消息").single().spanStyles.any { it.item.fontWeight == FontWeight.Bold })
        assertTrue(listOf("问题描述", "采集时间", "类型", "文字", "1 条").all { shown(it).isNotEmpty() })
        val time = shown(harness.server.capture(id).getJSONArray("events").getJSONObject(0).getString("captured_at"))
        assertEquals(FontFamily.Monospace, time.single().spanStyles.single().item.fontFamily)
        // The tester's own message still shows as sent: plain text, nothing linked or styled.
        list.performScrollToNode(hasText(sent))
        val plain = shown(sent).single()
        assertTrue(plain.spanStyles.isEmpty() && plain.getLinkAnnotations(0, plain.length).isEmpty())
    }
}

/*
 * Turns a page's HTML into a scriptable model. The constructor gives every textarea and select an
 * element object, then runs the page's scripts through load; tests drive the page with type,
 * choose and click and read it back with get and clipboard. All state sits in one Rhino scope on
 * one Context entered on the constructing thread.
 */
package com.velmetra.krutidev.chanakya.unicode;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper: runs a page's own script in Rhino, with a small stand-in document that holds the
 * page's textareas and selects. Scripts from file:///android_asset/ come from the app's assets.
 */
public final class PageScript implements AutoCloseable {

    /**
     * Non-greedy with DOTALL, so each block stops at its own closing tag even across lines; group
     * 1 holds the attributes, group 2 the body.
     */
    private static final Pattern SCRIPT = Pattern.compile("<script([^>]*)>(.*?)</script>", Pattern.DOTALL);
    private static final Pattern SRC = Pattern.compile("src=\"file:///android_asset/([^\"]+)\"");
    /**
     * The backreference makes each field end at its own tag's close; group 2 holds the attributes,
     * group 3 the inner markup.
     */
    private static final Pattern FIELD = Pattern.compile("<(textarea|select)\\b([^>]*)>(.*?)</\\1>", Pattern.DOTALL);
    /**
     * Matches only buttons with a double-quoted onclick and a plain-text label; group 1 is the
     * handler code, group 2 the label.
     */
    private static final Pattern BUTTON = Pattern.compile("<button\\b[^>]*?onclick=\"([^\"]*)\"[^>]*>([^<]*)</button>", Pattern.CASE_INSENSITIVE);

    public final String html;
    /** The ids of the page's textareas, in page order. */
    public final List<String> textareas = new ArrayList<>();
    /** Stops a script that runs on for more than ten seconds, as a page that hangs. */
    private static final ContextFactory HANG_CHECK = new ContextFactory() {
        @Override
        protected void observeInstructionCount(Context cx, int instructionCount) {
            // Checked every 100,000 instructions; the constructor's first eval sets the deadline
            // before any page script runs, so the lookup always finds a value.
            if (System.nanoTime() > (long) cx.getThreadLocal("deadline")) {
                throw new AssertionError("the page's script hangs");
            }
        }
    };
    private final Context cx = HANG_CHECK.enterContext();
    private final Scriptable scope;

    public PageScript(String html) throws IOException {
        this.html = html;
        // Rhino calls the instruction observer only for interpreted code, so the hang check
        // depends on this.
        cx.setInterpretedMode(true);
        cx.setInstructionObserverThreshold(100_000);
        cx.setLanguageVersion(Context.VERSION_ES6);
        scope = cx.initStandardObjects();
        ScriptableObject.putProperty(scope, "page", Context.javaToJS(this, scope));
        // The minimal document: getElementById reads the elements map, Copy copies the selected
        // element's value into clipboard, and write runs any scripts in the written markup.
        eval("var elements = {}, selection = null, clipboard = null;"
                + "var document = { getElementById: function (id) { return elements[id]; },"
                + " execCommand: function (command) { if (command == 'Copy') clipboard = String(selection.value); return true; },"
                + " write: function (markup) { page.load(String(markup)); } };");
        Matcher field = FIELD.matcher(html);
        while (field.find()) {
            String id = attribute(field.group(2), "id");
            // The id travels as a scope variable rather than being spliced into source, so quotes
            // in it cannot break the script.
            ScriptableObject.putProperty(scope, "id", id);
            eval("elements[id] = { value: '', selectedIndex: 0, select: function () { selection = this; } };");
            if (field.group(1).equals("textarea")) {
                textareas.add(id);
            } else {
                choose(id, 0);
            }
        }
        // Scripts run only after every element exists, so code that runs at load time finds
        // elements by id.
        load(html);
    }

    /** Runs the scripts in markup, in order, as a browser does. */
    public void load(String markup) throws IOException {
        Matcher script = SCRIPT.matcher(markup);
        while (script.find()) {
            Matcher src = SRC.matcher(script.group(1));
            // An asset src is read from the app's assets at the path after the prefix; any other
            // tag runs its inline body.
            if (src.find()) {
                try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(src.group(1))) {
                    // Evaluated directly rather than through eval, so it keeps the deadline set by
                    // the last eval.
                    cx.evaluateString(scope, new String(in.readAllBytes(), StandardCharsets.UTF_8), src.group(1), 1, null);
                }
            } else {
                eval(script.group(2));
            }
        }
    }

    public Object eval(String source) {
        cx.putThreadLocal("deadline", System.nanoTime() + 10_000_000_000L);
        return cx.evaluateString(scope, source, "page", 1, null);
    }

    public void set(String id, String value) {
        ScriptableObject.putProperty(scope, "text", value);
        ScriptableObject.putProperty(scope, "id", id);
        eval("elements[id].value = text;");
    }

    public String get(String id) {
        ScriptableObject.putProperty(scope, "id", id);
        return Context.toString(eval("elements[id].value"));
    }

    /** Sets a textarea's text and runs its onInput handler, as typing does. */
    public void type(String id, String value) {
        set(id, value);
        eval(attribute(field(id).group(2), "onInput"));
    }

    /** Chooses the option at index in a select. */
    public void choose(String id, int index) {
        Matcher option = Pattern.compile("<option>(.*?)</option>").matcher(field(id).group(3));
        // Calls find index+1 times so the matcher rests on the wanted option: index 2 takes three
        // finds and lands on the third. Options that carry attributes do not match.
        for (int i = 0; i <= index; i++) {
            option.find();
        }
        ScriptableObject.putProperty(scope, "id", id);
        ScriptableObject.putProperty(scope, "index", index);
        ScriptableObject.putProperty(scope, "text", option.group(1));
        eval("elements[id].selectedIndex = index; elements[id].value = text;");
    }

    /** The page's textarea or select with that id: its tag, attributes and content. */
    private MatchResult field(String id) {
        Matcher field = FIELD.matcher(html);
        while (field.find()) {
            if (id.equals(attribute(field.group(2), "id"))) {
                return field.toMatchResult();
            }
        }
        throw new AssertionError("no field " + id);
    }

    /** Clicks the n-th button (from 0) with the given label. */
    public void click(String label, int n) {
        Matcher button = BUTTON.matcher(html);
        int seen = 0;
        while (button.find()) {
            // seen++ counts only buttons with the right trimmed label, so n=1 skips the first such
            // button and clicks the second.
            if (button.group(2).trim().equals(label) && seen++ == n) {
                eval(button.group(1));
                return;
            }
        }
        throw new AssertionError("no button " + label + " #" + n);
    }

    public String clipboard() {
        return Context.toString(eval("clipboard"));
    }

    private static String attribute(String attributes, String name) {
        Matcher value = Pattern.compile("\\b" + name + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(attributes);
        return value.find() ? value.group(1) : null;
    }

    @Override
    public void close() {
        // Exits the Context that the field initializer entered on this thread.
        cx.close();
    }
}

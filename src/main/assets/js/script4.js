// Page script of tab3/Lipi_Convertor: writes the text of #Indian_script_text, in whatever Indian
// script it is, in the script chosen in #selected_output_script into #Devanagari_text.
// Sanscript (js/sanscript.js, put into the assets by the build) does the transliteration.
document.write('<script type="text/javascript" src="file:///android_asset/js/sanscript.js"></scr' + 'ipt>')

// Sanscript's scheme for each option of #selected_output_script, in the options' order
var output_schemes = new Array("devanagari", "bengali", "oriya", "gurmukhi", "gujarati", "kannada",
    "telugu", "malayalam", "tamil", "sinhala", "tibetan")

// The Unicode block of each Indian script: first code point, last code point, Sanscript's scheme
var script_blocks = new Array(
    [0x0900, 0x097F, "devanagari"], [0x0980, 0x09FF, "bengali"], [0x0A00, 0x0A7F, "gurmukhi"],
    [0x0A80, 0x0AFF, "gujarati"], [0x0B00, 0x0B7F, "oriya"], [0x0B80, 0x0BFF, "tamil"],
    [0x0C00, 0x0C7F, "telugu"], [0x0C80, 0x0CFF, "kannada"], [0x0D00, 0x0D7F, "malayalam"],
    [0x0D80, 0x0DFF, "sinhala"], [0x0F00, 0x0FFF, "tibetan"])

// The scheme of the script that a character is written in, or null outside the Indian scripts
function Script_of(character)
{
    var code = character.charCodeAt(0)
    for (var i = 0; i < script_blocks.length; i++)
    {
        if (code >= script_blocks[i][0] && code <= script_blocks[i][1]) return script_blocks[i][2]
    }
    return null
}

function Convert_to_Devanagari()
{
    var text = document.getElementById("Indian_script_text").value
    var to = output_schemes[document.getElementById("selected_output_script").selectedIndex]
    var converted = ""
    // each run of characters in one script is written in the chosen one; other characters stay
    var run_start = 0
    for (var i = 1; i <= text.length; i++)
    {
        var from = Script_of(text.charAt(run_start))
        if (i == text.length || Script_of(text.charAt(i)) != from)
        {
            var run = text.substring(run_start, i)
            converted += (from == null || from == to) ? run : Sanscript.t(run, from, to)
            run_start = i
        }
    }
    document.getElementById("Devanagari_text").value = converted
}

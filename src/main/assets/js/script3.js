// Page script of tab3/All_Hindi_Unicode: converts the text of #Indian_script_text, typed in the
// legacy font chosen in #selected_output_script, into Unicode in #Devanagari_text.
//
// Krutidev10 has its character map below. The list's other fonts have none here: their text
// passes through unchanged.

// Kruti Dev 010 to Unicode, as pairs replaced in order: sequences before the single characters
// they start with. "f" (the pre-base ि) and "Z" (the reph) are placed afterwards.
var krutidev_one = new Array(
"vkS", "vks", "vkW", "vk", "v", "bZ", "b", "m", "Å", ",s", ",", "_",

"d+", "[+", "x+", "t+", "M+", "<+", "Q+", ";+", "j+", "u+",

"Ø", "Ùk", "Ù", "Ì", "Í", "Î", "Ï", "Ô", "Ñ", "}", "|", "K", "J", "é", "™", "à", "á", "â", "ã",
"º", "ä", "–", "—", "«", "î", "ª", "z", "#", ":",

"d", "D", "[", "x", "X", "?", "³", "p", "P", "N", "t", "T", ">", "¥",
"V", "B", "M", "<", ".", "r", "R", "F", "n", "/", "u", "U",
"i", "I", "Q", "¶", "c", "C", "H", "e", "E", ";", "¸", "j", "y", "Y", "G", "o", "O",
"'", "Ü", "\"", "l", "L", "g", "{", "=",

"ks", "kS", "kW", "k", "h", "q", "w", "`", "s", "S", "a", "¡", "%", "W", "~", "+",

"A", "]", "-", "^", "*", "¼", "½", "(", "&", "@", "\\", "ñ",
"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",

// a half consonant with the ा stroke after it is the full consonant
"्ा", "्ो", "्ौ")

var krutidev_two = new Array(
"औ", "ओ", "ऑ", "आ", "अ", "ई", "इ", "उ", "ऊ", "ऐ", "ए", "ऋ",

"क़", "ख़्", "ग़", "ज़", "ड़", "ढ़", "फ़", "य़", "ऱ", "ऩ",

"क्र", "त्त", "त्त्", "द्द", "ट्ट", "ट्ठ", "ड्ड", "ड्ढ", "कृ", "द्व", "द्य", "ज्ञ", "श्र", "न्न", "न्न्", "ह्न", "ह्य", "हृ", "ह्म",
"ह्", "क्त", "दृ", "कृ", "त्र्", "्य", "्र", "्र", "रु", "रू",

"क", "क्", "ख्", "ग", "ग्", "घ्", "ङ", "च", "च्", "छ", "ज", "ज्", "झ्", "ञ",
"ट", "ठ", "ड", "ढ", "ण्", "त", "त्", "थ्", "द", "ध्", "न", "न्",
"प", "प्", "फ", "फ्", "ब", "ब्", "भ्", "म", "म्", "य", "य्", "र", "ल", "ल्", "ळ", "व", "व्",
"श्", "श्", "ष्", "स", "स्", "ह", "क्ष्", "त्र",

"ो", "ौ", "ॉ", "ा", "ी", "ु", "ू", "ृ", "े", "ै", "ं", "ँ", "ः", "ॅ", "्", "़",

"।", ",", ".", "‘", "’", "(", ")", ";", "-", "/", "?", "॰",
"०", "१", "२", "३", "४", "५", "६", "७", "८", "९",

"", "ो", "ौ")

// the signs that stand between a consonant and a reph typed after it
var krutidev_matras = "ािीुूृेैोौंँःॅॉ"

function Krutidev_to_Unicode(text)
{
    for (var i = 0; i < krutidev_one.length; i++)
    {
        text = text.split(krutidev_one[i]).join(krutidev_two[i])
    }

    // "f" stands before its consonant: ि goes after the consonant, and after every half
    // consonant that the consonant ends.
    var position_of_f = text.indexOf("f")
    while (position_of_f != -1)
    {
        text = text.substring(0, position_of_f) + text.charAt(position_of_f + 1) + "ि" + text.substring(position_of_f + 2)
        var position_of_i = position_of_f + 1
        while (text.charAt(position_of_i + 1) == "्" && position_of_i + 2 < text.length)
        {
            text = text.substring(0, position_of_i) + "्" + text.charAt(position_of_i + 2) + "ि" + text.substring(position_of_i + 3)
            position_of_i = position_of_i + 2
        }
        position_of_f = text.indexOf("f", position_of_i)
    }

    // "Z" stands after its cluster and the cluster's signs: र् goes before the cluster.
    var position_of_Z = text.indexOf("Z")
    while (position_of_Z > 0)
    {
        var start = position_of_Z - 1
        while (start > 0 && krutidev_matras.indexOf(text.charAt(start)) != -1)
        {
            start = start - 1
        }
        while (start > 1 && text.charAt(start - 1) == "्")
        {
            start = start - 2
        }
        text = text.substring(0, start) + "र्" + text.substring(start, position_of_Z) + text.substring(position_of_Z + 1)
        position_of_Z = text.indexOf("Z", position_of_Z + 1)
    }
    return text
}

function Allt_Text_to_Convert_to_Devanagari()
{
    var text = document.getElementById("Indian_script_text").value
    var font = document.getElementById("selected_output_script").value
    document.getElementById("Devanagari_text").value = font == "Krutidev10" ? Krutidev_to_Unicode(text) : text
}

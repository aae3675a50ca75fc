// Stands in for fr.arnaudguyon.xmltojson (XmlToJson, JitPack only): turns an XML document into JSON.
// Each element becomes an object keyed by its tag name, attributes become string members, the text
// of an element with attributes or children goes to "content", a text-only element becomes its text,
// and repeated tags become an array.
package fr.arnaudguyon.xmltojsonlib

import org.json.JSONArray
import org.json.JSONObject
import org.w3c.dom.Element
import org.w3c.dom.Node
import javax.xml.parsers.DocumentBuilderFactory

class XmlToJson private constructor(private val json: JSONObject) {

    class Builder(private val xml: String) {
        fun build(): XmlToJson {
            val root = JSONObject()
            if (xml.isNotBlank()) {
                val factory = DocumentBuilderFactory.newInstance()
                val document = factory.newDocumentBuilder().parse(xml.byteInputStream())
                val element = document.documentElement
                root.put(element.tagName, convert(element))
            }
            return XmlToJson(root)
        }

        private fun convert(element: Element): Any {
            val result = JSONObject()
            val attributes = element.attributes
            for (i in 0 until attributes.length) {
                val attribute = attributes.item(i)
                result.put(attribute.nodeName, attribute.nodeValue)
            }
            val text = StringBuilder()
            var hasChildElements = false
            val children = element.childNodes
            for (i in 0 until children.length) {
                val child = children.item(i)
                when (child.nodeType) {
                    Node.ELEMENT_NODE -> {
                        hasChildElements = true
                        val childElement = child as Element
                        val value = convert(childElement)
                        val name = childElement.tagName
                        when (val existing = result.opt(name)) {
                            null -> result.put(name, value)
                            is JSONArray -> existing.put(value)
                            else -> result.put(name, JSONArray().put(existing).put(value))
                        }
                    }
                    Node.TEXT_NODE, Node.CDATA_SECTION_NODE -> text.append(child.nodeValue)
                }
            }
            val content = text.toString().trim()
            if (!hasChildElements && attributes.length == 0) return content
            if (content.isNotEmpty()) result.put("content", content)
            return result
        }
    }

    fun toJson(): JSONObject = json

    override fun toString(): String = json.toString()
}

package com.fentabex.sim.rsmsapp;

/**
 * Shows a document through the Google Docs viewer link in extra "link"; same screen as ShowWeb.
 */
public class ShowPDF extends ShowWeb {
}

#!/usr/bin/env python3
"""Writes the stand-in art: one solid shape for each picture the first commit names but does not hold.

Each drawable below gets a shape (oval or rectangle, its size in dp) in its own colour, so that pictures shown side by
side, and the states of one control, tell apart; backgrounds behind text are light or the accent under white text.
Image views and buttons of the added layouts that show nothing, and that the code gives nothing, get a picture (a
drawable of their meaning, else `stand_in_icon`/`stand_in_picture` tinted) and, where they are buttons, a word;
colour swatches get the shape that the code tints.
Run from the project's root: python3 scripts/stand_in_art.py
"""
import os
import re

RES = "src/main/res"
NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
HEAD = '<?xml version="1.0" encoding="utf-8"?>\n<!-- stand-in: one solid shape for the app\'s picture, which is not in the first commit -->\n'

# name: (shape, width x height, colour[, corner radius])
SHAPES = {
    # arrows and navigation
    "ic_arrow_next": ("oval", "24x24", "#B8862B"),
    "ic_arrow_previous": ("oval", "24x24", "#8D6E63"),
    "ic_arrow_right_button": ("oval", "24x24", "#5D4037"),
    "ic_back": ("rect", "24x24", "#90A4AE", 12),
    # the note icons (tinted by the code: their shapes tell them apart)
    "ic_hands_pray": ("oval", "24x24", "#7B1FA2"),
    "ic_heart": ("oval", "24x16", "#C2185B"),
    "ic_fire": ("oval", "16x24", "#F57C00"),
    "ic_cross": ("rect", "8x24", "#D32F2F"),
    "ic_cross_bible": ("rect", "24x24", "#5B3A1E", 4),
    "ic_note": ("rect", "24x12", "#64B5F6", 2),
    "ic_multiple_notes": ("rect", "24x18", "#303F9F", 2),
    "ic_marker": ("rect", "16x24", "#C9A227", 2),
    # selection, swipe and menu options
    "ic_copy": ("oval", "24x24", "#00897B"),
    "ic_share": ("oval", "24x24", "#1976D2"),
    "ic_edit": ("oval", "24x24", "#F57C00"),
    "ic_delete": ("oval", "24x24", "#D32F2F"),
    "ic_highlight": ("oval", "24x24", "#C9A227"),
    "ic_highlight_cursor": ("rect", "12x24", "#C9A227", 2),
    "ic_copy_button": ("rect", "24x24", "#00897B", 6),
    "ic_share_button": ("rect", "24x24", "#1976D2", 6),
    "ic_edit_button": ("rect", "24x24", "#F57C00", 6),
    "ic_delete_button": ("rect", "24x24", "#D32F2F", 6),
    "ic_folder_button": ("rect", "24x24", "#7B1FA2", 6),
    "ic_options": ("rect", "6x24", "#757575", 3),
    # checks and closes: a selected state shows, an unselected one stays clear
    "ic_check_black": ("oval", "16x16", "#212121"),
    "ic_check_icon": ("oval", "24x24", "#388E3C"),
    "ic_check_rounded": ("oval", "24x24", "#2E7D32"),
    "ic_check_circle_accent": ("oval", "48x48", "#B8862B"),
    "ic_close": ("rect", "24x24", "#D32F2F", 4),
    "ic_dot": ("oval", "8x8", "#9E9E9E"),
    # the profile's options
    "ic_highlights": ("oval", "24x24", "#C9A227"),
    "ic_history": ("oval", "24x24", "#AB47BC"),
    "ic_historic": ("rect", "24x24", "#FF7043", 12),
    "ic_markings": ("oval", "24x24", "#00897B"),
    "ic_notes": ("oval", "24x24", "#1976D2"),
    "ic_gift": ("oval", "24x24", "#C2185B"),
    "ic_help": ("oval", "24x24", "#0288D1"),
    "ic_language": ("oval", "24x24", "#388E3C"),
    "ic_quit": ("oval", "24x24", "#D32F2F"),
    "ic_security": ("oval", "24x24", "#455A64"),
    "ic_subscription": ("oval", "24x24", "#B8862B"),
    "ic_talk": ("oval", "24x24", "#7B1FA2"),
    "ic_voucher": ("oval", "24x24", "#F57C00"),
    "ic_sync": ("oval", "24x24", "#0097A7"),
    # screens' title and placeholder icons
    "ic_daily_reading": ("oval", "24x24", "#FFCA28"),
    "ic_read": ("oval", "48x48", "#8D6E63"),
    "ic_reminder": ("oval", "24x24", "#FFA000"),
    "ic_screwdriver": ("oval", "24x24", "#80CBC4"),
    "ic_search": ("oval", "24x24", "#0288D1"),
    "ic_plan": ("oval", "48x48", "#388E3C"),
    "ic_our_bread": ("oval", "48x48", "#FFCC80"),
    "ic_grid": ("rect", "24x24", "#7B1FA2", 2),
    "ic_list": ("rect", "24x12", "#1976D2", 2),
    "ic_notification": ("oval", "24x24", "#FFFFFF"),
    # messages
    "ic_info_message": ("oval", "24x24", "#1976D2"),
    "ic_info_success": ("oval", "24x24", "#388E3C"),
    "ic_info_yellow": ("oval", "24x24", "#FBC02D"),
    "ic_warning": ("oval", "24x24", "#F57C00"),
    "ic_success_circle": ("oval", "64x64", "#2E7D32"),
    "ic_dialog_success": ("oval", "64x64", "#43A047"),
    # plans and payment
    "ic_advanced_plan": ("oval", "24x24", "#303F9F"),
    "ic_heart_rounded": ("oval", "24x24", "#C2185B"),
    "ic_bible_opened": ("rect", "64x48", "#5B3A1E", 6),
    "ic_credit_card": ("rect", "24x16", "#607D8B", 3),
    "ic_credit_card_mastercard": ("rect", "24x16", "#E65100", 3),
    "ic_credit_card_visa": ("rect", "24x16", "#1A237E", 3),
    "ic_pix": ("rect", "20x20", "#00897B", 4),
    # the audio Bible's player, favourites and downloads
    "ic_play": ("oval", "24x24", "#388E3C"),
    "ic_pause": ("rect", "24x24", "#F57C00", 4),
    "ic_play_round": ("oval", "24x24", "#2E7D32"),
    "ic_favorite": ("oval", "24x24", "#BDBDBD"),
    "ic_favorite_checked": ("oval", "24x24", "#D32F2F"),
    "ic_favorite_disabled": ("oval", "24x24", "#EEEEEE"),
    "ic_favorite_big": ("oval", "48x48", "#BDBDBD"),
    "ic_favorite_big_checked": ("oval", "48x48", "#D32F2F"),
    "ic_speed_1": ("oval", "16x16", "#1976D2"),
    "ic_speed_1_5": ("oval", "20x20", "#0097A7"),
    "ic_speed_2": ("oval", "24x24", "#303F9F"),
    "ic_download": ("oval", "24x24", "#1976D2"),
    "ic_stop_download": ("rect", "24x24", "#F57C00", 4),
    "ic_delete_item": ("rect", "24x24", "#D32F2F", 4),
    # the note editor's options (tinted by the code: their shapes tell them apart)
    "ic_text_alignment_left": ("rect", "24x8", "#1976D2", 2),
    "ic_text_alignment_center": ("rect", "16x8", "#0097A7", 2),
    "ic_text_alignment_right": ("rect", "8x8", "#303F9F", 2),
    "ic_text_spacing_small": ("oval", "24x6", "#388E3C"),
    "ic_text_spacing_medium": ("oval", "24x12", "#00897B"),
    "ic_text_spacing_big": ("oval", "24x24", "#2E7D32"),
    # pictures
    "ic_logo_bible": ("oval", "120x120", "#B8862B"),
    "ic_bible_gradient": ("rect", "200x200", "#8D6E63", 8),
    "placeholder_bread": ("rect", "160x90", "#D7CCC8"),
    "fourth_page_pt": ("rect", "240x320", "#BBDEFB", 8),
    "fourth_page_es": ("rect", "240x320", "#B3E5FC", 8),
    "fourth_page_en": ("rect", "240x320", "#C5CAE9", 8),
    "fifth_page_pt": ("rect", "240x320", "#C8E6C9", 8),
    "fifth_page_es": ("rect", "240x320", "#DCEDC8", 8),
    "fifth_page_en": ("rect", "240x320", "#B2DFDB", 8),
    # tinted by the layouts that use them, for views that show nothing and have no picture of their own
    "stand_in_icon": ("oval", "24x24", "#9E9E9E"),
    "stand_in_picture": ("rect", "160x90", "#E0E0E0"),
    # backgrounds: light under dark text, the accent under white text
    "dialog_background": ("rect", "", "@color/background", 16),
    "fast_scroll_track": ("rect", "6x48", "#E0E0E0", 3),
    "shape_oval_accent": ("oval", "24x24", "@color/accent"),
    "shape_rectangle_rounded_accent": ("rect", "", "@color/accent", 16),
}

# outlines, named so: a 1dp stroke around a light inside
OUTLINES = {
    "shape_rectangle_rounded_outline_gray": ("@color/gray_light", 16),
}

# a pressed state that looks different
SELECTORS = {
    "selector_thumb_scroll": ("@color/accent_dark", "@color/accent", "6x48", 3),
}

# ripples: (ripple colour, fill or None, stroke or None, corner radius)
RIPPLES = {
    "ripple_rectangle_rounded_accent": ("#33000000", "@color/accent", None, 16),
    "ripple_rectangle_rounded_outline_gray": ("#33000000", None, "@color/gray_light", 16),
    "ripple_rectangle_small_rounded": ("#33000000", "@color/golden_alpha", "@color/accent", 4),
    "ripple_rectangle_small_rounded_outline_gray": ("#33000000", None, "@color/gray_light", 4),
}


def shape_xml(shape, size, colour, radius=None, stroke=None, ns=True):
    attrs = f' {NS}' if ns else ""
    kind = "oval" if shape == "oval" else "rectangle"
    body = ""
    if radius:
        body += f'    <corners android:radius="{radius}dp" />\n'
    if colour:
        body += f'    <solid android:color="{colour}" />\n'
    if stroke:
        body += f'    <stroke android:width="1dp" android:color="{stroke}" />\n'
    if size:
        w, h = size.split("x")
        body += f'    <size android:width="{w}dp" android:height="{h}dp" />\n'
    return f'<shape{attrs} android:shape="{kind}">\n{body}</shape>\n'


def indent(text, pad):
    return "".join(pad + line + "\n" for line in text.splitlines())


def drawables():
    out = {}
    for name, spec in SHAPES.items():
        out[name] = HEAD + shape_xml(*spec)
    for name, (stroke, radius) in OUTLINES.items():
        out[name] = HEAD + shape_xml("rect", "", "@color/background", radius, stroke)
    for name, (pressed, normal, size, radius) in SELECTORS.items():
        items = "".join(
            f'    <item{state}>\n' + indent(shape_xml("rect", size, colour, radius, ns=False), "        ") + "    </item>\n"
            for state, colour in ((' android:state_pressed="true"', pressed), ("", normal)))
        out[name] = HEAD + f"<selector {NS}>\n{items}</selector>\n"
    for name, (ripple, fill, stroke, radius) in RIPPLES.items():
        shape = indent(shape_xml("rect", "", fill or "@color/background", radius, stroke, ns=False), "        ")
        out[name] = HEAD + f'<ripple {NS} android:color="{ripple}">\n    <item>\n{shape}    </item>\n</ripple>\n'
    return out


# layout: {view id: attributes to add}
ICON = '@drawable/stand_in_icon'
NOTE_ROW = [("ivBold", ICON, "style_bold"), ("ivFont", ICON, "font"), ("ivItalic", ICON, "style_italic"),
            ("ivTextColor", ICON, "text_color"), ("ivTextSize", ICON, "text_size"),
            ("ivTextAlignment", "@drawable/ic_text_alignment_left", "alignment"),
            ("ivLineSpacing", "@drawable/ic_text_spacing_medium", "line_space")]
VIEWS = {
    "adapter_note_item": {"ivOptionsNote": {"src": "@drawable/ic_options"}},
    "adapter_signature_feature": {"ivCheck": {"src": "@drawable/ic_check_rounded"}},
    "bottom_sheet_applied_voucher": {"iv_icon_dialog": {"src": "@drawable/ic_voucher"}},
    "bottom_sheet_apply_subscription": {
        "iv_icon_dialog": {"src": "@drawable/ic_subscription"},
        "ivIconComments": {"src": "@drawable/ic_multiple_notes"},
        "ivIconBread": {"src": "@drawable/ic_our_bread"},
        "ivBrazilComments": {"src": ICON, "tint": "#388E3C"},
        "ivSpainComments": {"src": ICON, "tint": "#D32F2F"},
        "ivUsaComments": {"src": ICON, "tint": "#1976D2"},
        "ivBrazilBread": {"src": ICON, "tint": "#388E3C"},
        "ivSpainBread": {"src": ICON, "tint": "#D32F2F"},
        "ivUsaBread": {"src": ICON, "tint": "#1976D2"},
    },
    "card_info_device": {"ivIconDevice": {"src": ICON, "tint": "#455A64"}},
    "dialog_news_audios": {"iv_close_dialog_news_audios": {"src": "@drawable/ic_cross", "contentDescription": "@string/close",
                                                           "app:layout_constraintEnd_toEndOf": "parent"}},
    "dialog_player_volume": {
        "iv_volume_low": {"src": ICON, "tint": "#90CAF9"},
        "iv_volume_high": {"src": ICON, "tint": "#1565C0"},
    },
    "fragment_bible_iconbar": {
        "imgTranslate": {"src": "@drawable/ic_language"},
        "imgDailyReading": {"src": "@drawable/ic_daily_reading"},
        "cbBibleSetting": {"src": "@drawable/ic_screwdriver"},
        "imgSearch": {"src": "@drawable/ic_search"},
        "imgHistory": {"src": "@drawable/ic_history"},
        "imgProfile": {"src": ICON, "tint": "#EC407A"},
    },
    "fragment_bible_item": {"imgChapterComment": {"src": "@drawable/ic_multiple_notes"}},
    "fragment_comment": {"imgExpand": {"src": ICON, "tint": "#757575", "contentDescription": "@string/expand"}},
    # the note editor's format buttons in a row below the toolbar, not over its back button (the code tints them)
    "fragment_creator_note": {
        view: {"src": src, "contentDescription": f"@string/{word}", "app:layout_constraintTop_toBottomOf": "@id/includeToolbar",
               **({"app:layout_constraintStart_toEndOf": f"@id/{NOTE_ROW[i - 1][0]}"} if i
                  else {"app:layout_constraintStart_toStartOf": "parent"})}
        for i, (view, src, word) in enumerate(NOTE_ROW)},
    "fragment_editor_profile": {
        "avatarView": {"background": ICON, "backgroundTint": "#BCAAA4"},
    },
    "fragment_profile": {
        "avatarView": {"background": ICON, "backgroundTint": "#BCAAA4"},
    },
    "modal_photo": {"ivAvatar": {"background": ICON, "backgroundTint": "#BCAAA4"}},
    "fragment_highlight_category_item": {"ivOptions": {"src": "@drawable/ic_options", "contentDescription": "@string/options"}},
    "fragment_highlight_tag_item": {"ivOptions": {"src": "@drawable/ic_options", "contentDescription": "@string/options"}},
    "view_highlight": {"ivOptionsHighlight": {"src": "@drawable/ic_options", "contentDescription": "@string/options"}},
    "fragment_my_plan_item": {"imgMyPlanOptions": {"src": "@drawable/ic_options"}},
    "fragment_highlight_filter": {
        "imgDropCategory": {"src": ICON, "tint": "#757575"},
        "imgDropTag": {"src": ICON, "tint": "#757575"},
    },
    # swatches that the code colours (setHexBackground tints the background the layout gives)
    "fragment_color_palette_item": {"vwColor": {"background": "@drawable/shape_oval_swatch"}},
    "fragment_creator_highlight_color_item": {"imgColor": {"background": "@drawable/shape_oval_swatch"}},
    "fragment_highlight_color_item": {"ivColor": {"background": ICON, "app:layout_constraintEnd_toEndOf": "parent"}},
    "fragment_login_content": {"iv_logo": {"src": "@drawable/ic_logo_bible"}},
    # the player's volume, car mode and bluetooth buttons: rows that hold nothing
    "fragment_player": {
        "ll_volume": {"background": ICON, "backgroundTint": "#7B1FA2"},
        "ll_car": {"background": ICON, "backgroundTint": "#455A64"},
        "ll_bluetooth": {"background": ICON, "backgroundTint": "#0097A7"},
    },
    "fragment_player_car_mode": {"iv_volume_car_mode": {"src": ICON, "tint": "#1565C0"}},
    "fragment_presentation_tutorial": {
        "imgData": {"src": ICON, "tint": "#1976D2"},
        "imgSave": {"src": ICON, "tint": "#388E3C"},
        "imgSync": {"src": "@drawable/ic_sync"},
    },
    "fragment_reading_plan_search": {"imgReadingPlanSearch": {"src": "@drawable/ic_search"}},
    "fragment_reading_plan_calendar": {"btnPlanCalendarStartRead": {"text": "@string/start_reading_plan"}},
    # the bar's buttons at its end, apart, and the count beside its check
    "fragment_selected_bar": {
        "ivDeleteSelected": {"src": "@drawable/ic_delete", "contentDescription": "@string/delete",
                             "app:layout_constraintEnd_toEndOf": "parent"},
        "ivFolderSelected": {"src": "@drawable/ic_folder_button", "contentDescription": "@string/move_category",
                             "app:layout_constraintEnd_toStartOf": "@id/ivDeleteSelected"},
        "ivSelectedCheckIcon": {"src": "@drawable/ic_check_icon"},
        "tvSelectedCount": {"app:layout_constraintStart_toEndOf": "@id/ivSelectedCheckIcon"},
    },
    "fragment_search": {"ivShowFilters": {"contentDescription": "@string/filter"}},
    "fragment_subscritpion_page_one": {"ivBackground": {"src": "@drawable/stand_in_picture", "tint": "#D7CCC8"}},
    "fragment_subscritpion_page_two": {"ivBackground": {"src": "@drawable/stand_in_picture", "tint": "#C5CAE9"}},
    "fragment_subscritpion_page_three": {"ivBackground": {"src": "@drawable/stand_in_picture", "tint": "#C8E6C9"}},
    "fragment_subscritpion_page_four": {"ivBackground": {"src": "@drawable/stand_in_picture", "tint": "#FFE0B2"}},
    "item_billing": {
        "ivFirstCalendar": {"src": ICON, "tint": "#607D8B"},
        "ivSecondCalendar": {"src": ICON, "tint": "#8D6E63"},
    },
    "selection_action_bar": {
        "btnCopy": {"text": "@string/copy"},
        "btnCut": {"text": "@string/cut"},
        "btnPaste": {"text": "@string/paste"},
    },
    "spinner_and_search_bar": {"imgOrder": {"src": ICON, "tint": "#757575", "contentDescription": "@string/order_items"}},
}


def add_attributes(layout, views):
    path = os.path.join(RES, "layout", layout + ".xml")
    text = open(path, encoding="utf-8").read()
    for view_id, attrs in views.items():
        match = re.search(r'( *)android:id="@\+id/%s"\n' % re.escape(view_id), text)
        assert match, (layout, view_id)
        pad = match.group(1)
        new = "".join(f'{pad}{name if ":" in name else "android:" + name}="{value}"\n' for name, value in attrs.items()
                      if f'{name}=' not in text[match.start():text.find(">", match.start())])
        text = text[:match.end()] + new + text[match.end():]
    if "app:" in text and "xmlns:app=" not in text:
        text = text.replace(NS, NS + '\n    xmlns:app="http://schemas.android.com/apk/res-auto"', 1)
    open(path, "w", encoding="utf-8").write(text)


if __name__ == "__main__":
    for name, xml in drawables().items():
        open(os.path.join(RES, "drawable", name + ".xml"), "w", encoding="utf-8").write(xml)
    for layout, views in VIEWS.items():
        add_attributes(layout, views)

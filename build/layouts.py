#!/usr/bin/env python3
"""One-time flow pass over the placeholder layouts; not part of the build.

The layouts in src/main/res/layout were generated from the code's binding classes and R tables: every
view wrap_content, stacked at its parent's top-left. This script rewrites each generated layout that
no later commit edited by hand (none up to e3ef4cb7, where this pass began), that holds no sizes,
margins, constraints or words yet (so a second run leaves its own output and the layouts laid out by
hand alone), following these conventions:
- the children of each container follow one another top to bottom (vertical LinearLayout, a vertical
  constraint chain, layout_below); a FrameLayout's children go into one vertical LinearLayout, except a
  background image (kept behind, full size), animation players and views the code casts to the frame's
  layout params (kept as overlays); views named as a title bar (back/close and title) form a row;
- the content view (SmartRefreshLayout, pager, list, scroll view, fragment container) takes the room that
  is left, and views named as bottom buttons come after it; a screen with no content view that is taller
  than 780 dp scrolls;
- a SmartRefreshLayout with no child takes its sibling list inside;
- an image with no picture, an empty View or an empty layout the code clicks gets a solid placeholder
  (40 dp, 48 dp when clicked); lists whose code sets no layout manager get a LinearLayoutManager; list
  rows (item layouts) take their own height.
Ids, view types, tags, <include>s and <merge>s are kept; a view is moved under a new parent only if no
code line that names it mentions layout params or its parent.

Usage: python3 build/layouts.py [layout.xml ...]   (no names: every generated layout)
"""
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LAYOUT = os.path.join(ROOT, 'src/main/res/layout')
GENERATED, START = 'f3c60f97', 'e3ef4cb7'
LAID_OUT = re.compile(r'layout_constraint|layout_below|layout_above|layout_weight|layout_margin|layout_toEndOf|'
                      r'layout_gravity|android:gravity|android:(src|background)=|"[0-9]+dp"')
A = 'http://schemas.android.com/apk/res/android'
APP = 'http://schemas.android.com/apk/res-auto'
NS = {A: 'android', APP: 'app', 'http://schemas.android.com/tools': 'tools'}
ICON, BUTTON = '#7E8AA6', '#4C6FFF'

ANIM = ('SVGAImageView', 'PAGImageView', 'PAGView', 'MediaAnimView', 'AnimView', 'LottieAnimationView')
LINEAR = ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup')
FRAME = ('FrameLayout', 'CardView', 'ShimmerLayout', 'RoomBlurFrameLayout', 'MaterialCardView')
CONSTRAINT = ('ConstraintLayout',)
RELATIVE = ('RelativeLayout',)
SCROLL = ('NestedScrollView', 'ScrollView')
TABS = ('DslTabLayout', 'TabLayout', 'MagicIndicator')
TITLE = re.compile(r'(?i)^(iv|img|image|tv|btn|ll|fl|rl|cl|v|view|vg|ic)?_?(back|close|return|title)(_?(bar|layout|view|iv|tv|txt|text|img|btn))?$')
LEAD = re.compile(r'(?i)(back|close|return)')
BOTTOM = re.compile(r'(?i)(bottom|confirm|submit|send|save|buy|pay|apply|commit|done|btn|button)')
BG = re.compile(r'(^|_)bg(_|$)|[a-z]Bg([A-Z]|$)|^bg|[Bb]ackground')
GENERIC = {'view', 'root', 'rootView', 'it', 'v', 'parent', 'itemView', 'context', 'id', 'binding', 'mBinding'}


def attr(name, ns=A):
    return '{%s}%s' % (ns, name)


def simple(tag):
    return tag.rsplit('.', 1)[-1]


def camel(rid):
    parts = rid.split('_')
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])


def vid(e):
    v = e.get(attr('id'))
    return v.split('/', 1)[1] if v else None


# ---- what the code does with the views: names on code lines that click, cast or set a layout manager
def code_names():
    click, cast, manager, text, frame = set(), set(), set(), set(), set()
    ident = re.compile(r'(?:\.|\bid\.|\?\.)\s*([A-Za-z_]\w*)')
    for base in ('src/main/java', 'stubs/java'):
        for d, _, fs in os.walk(os.path.join(ROOT, base)):
            for f in fs:
                if not f.endswith(('.kt', '.java')):
                    continue
                text_ = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                SOURCES.append(text_)
                lines = text_.split('\n')
                for i, line in enumerate(lines):
                    if 'lick' in line or re.search(r'\bR\.id\.\w+\s*(->|:)|case\s+R\.id', line):
                        click.update(ident.findall(line))
                        click.update(re.findall(r'\b(\w+)\s*\.\s*(?:setOn\w*Click|click)', line))
                    if 'LayoutParams' in line or re.search(r'parent\s+as\b|getParent\(\)', line):
                        cast.update(ident.findall(line))
                        cast.update(re.findall(r'\b(\w+)\s*\.\s*(?:layoutParams|getLayoutParams|parent)\b', line))
                        if 'FrameLayout' in line:
                            frame.update(ident.findall(line))
                            frame.update(re.findall(r'\b(\w+)\s*\.\s*(?:layoutParams|getLayoutParams|parent)\b', line))
                    if re.search(r'\.\s*text\s*=|[sS]etText|[tT]ext\(|\btext\s*=', line):
                        text.update(ident.findall(line))
                        text.update(re.findall(r'\b(\w+)\s*\??\.\s*(?:text|setText)\b', line))
                    if 'ayoutManager' in line:
                        manager.update(re.findall(r'(\w+)\s*\??\.\s*(?:layoutManager|setLayoutManager)\b', line))
                        if re.match(r'\s*(this\.)?layoutManager\s*=|\s*setLayoutManager\(', line):
                            for prev in lines[max(0, i - 4):i]:
                                manager.update(ident.findall(prev))
                                manager.update(re.findall(r'\b(\w+)\s*\.\s*(?:apply|run|also)\b', prev))
    return click - GENERIC, cast, manager, text, frame


CLICK, CAST, MANAGER, TEXT, FRAMECAST = set(), set(), set(), set(), set()
SOURCES = []


def pager_page(name):
    """True if an adapter that inflates this layout is handed to a pager (its pages must fill it)."""
    binding = ''.join(p[:1].upper() + p[1:] for p in name.split('_')) + 'Binding'
    owners = set()
    for x in SOURCES:
        if re.search(r'layout\.%s\b|\b%s\b' % (name, binding), x):
            owners |= set(re.findall(r'\bclass\s+(\w+)', x))
    owners -= {binding}
    if not owners:
        return False
    use = re.compile(r'\b(%s)\s*\(' % '|'.join(map(re.escape, owners)))
    for x in SOURCES:
        for m in use.finditer(x):
            if PAGERS.search(x, max(0, m.start() - 160), m.start()):
                return True
    return False


def pager_names():
    names = set()
    for n in os.listdir(LAYOUT):
        for m in re.finditer(r'<[\w.]*(ViewPager2|ViewPager|BannerViewPager)\b[^>]*android:id="@\+id/(\w+)"',
                             open(os.path.join(LAYOUT, n), encoding='utf-8').read()):
            names |= {m.group(2), camel(m.group(2))}
    return re.compile(r'\.\s*(%s)\b' % '|'.join(sorted(names)))


PAGERS = None
ACTIONS = set('''confirm submit save send ok cancel retry refresh clear block follow invite login buy purchase
    preview post update wear move delete apply release exchange add select join next done determine ban report copy
    edit share agree accept reject refuse recharge pay upload search play start verify create remove unlock unfollow
    skip reset claim receive open use give kick mute leave enter'''.split())
FILLER = set('btn bt button tv iv ll rl fl cl txt text view layout dialog item id rtv stv tab'.split())
STRINGS = os.path.join(ROOT, 'src/main/res/values')
WORDS = {}


def word(e):
    """A button or clicked text that has no word and gets none from the code: a word from its id."""
    s = simple(e.tag)
    i = vid(e)
    if not i or e.get(attr('text')) or 'Edit' in s or named(e, TEXT):
        return
    if not (s.endswith('Button') and 'Image' not in s or is_text(e) and named(e, CLICK)):
        return
    parts = [p.lower() for p in re.findall(r'[A-Z]?[a-z]+', i.replace('_', ' '))]
    if not ACTIONS & set(parts) and parts[-1:] != ['tab']:
        return
    parts = [p for p in parts if p not in FILLER]
    if not parts:
        return
    snake = '_'.join(parts)
    e.set(attr('text'), '@string/' + WORDS.setdefault(snake, snake))


def named(e, names):
    i = vid(e)
    return bool(i) and (i in names or camel(i) in names)


# ---- view kinds
def is_anim(e):
    return simple(e.tag) in ANIM


def is_image(e):
    s = simple(e.tag)
    return not is_anim(e) and (s.endswith('ImageView') or s.endswith('ImageButton'))


def is_text(e):
    s = simple(e.tag)
    return 'TextView' in s or s.endswith('Button') or s in ('CheckBox', 'RadioButton', 'Chip')


def is_group(e):
    s = simple(e.tag)
    return s in LINEAR + FRAME + CONSTRAINT + RELATIVE or s.endswith('Layout') and s not in TABS


def content_rank(e):
    s = simple(e.tag)
    i = (vid(e) or '').lower()
    if s == 'SmartRefreshLayout':
        return 5
    if s in ('ViewPager2', 'ViewPager', 'NoScrollViewPager'):
        return 4
    if s == 'RecyclerView':
        return 3
    if s in SCROLL:
        return 2
    if s == 'FragmentContainerView' or (s in FRAME + LINEAR and len(e) == 0 and
                                         re.search(r'container|fragment|content', i)):
        return 1
    return 0


def kind(e):
    s = simple(e.tag)
    for k, names in (('linear', LINEAR), ('frame', FRAME), ('constraint', CONSTRAINT), ('relative', RELATIVE)):
        if s in names:
            return k
    return None


def size(e, w=None, h=None):
    if w:
        e.set(attr('layout_width'), w)
    if h:
        e.set(attr('layout_height'), h)


# ---- leaves
def leaf(e, in_row=False):
    s = simple(e.tag)
    clicked = named(e, CLICK)
    if is_image(e) and not e.get(attr('src')) and not e.get(attr('background')):
        if BG.search(vid(e) or ''):
            return
        d = '48dp' if clicked else '40dp'
        size(e, d, d)
        e.set(attr('background'), BUTTON if clicked else ICON)
    elif s == 'View' and len(e) == 0 and not e.get(attr('background')):
        i = (vid(e) or '').lower()
        if clicked:
            size(e, '48dp', '48dp')
            e.set(attr('background'), BUTTON)
        elif re.search(r'dot|red|point|badge', i):
            size(e, '8dp', '8dp')
            e.set(attr('background'), '#E5484D')
        elif re.search(r'line|divider|split', i) and not in_row:
            size(e, 'match_parent', '1dp')
            e.set(attr('background'), '#D0D4DE')
        else:
            # a plain View fills all the room a wrap_content size offers: a thin strip, drawn only
            # if the code gives it a colour
            size(e, '1dp' if in_row else 'match_parent', '1dp')
    elif is_group(e) and len(e) == 0 and clicked and not e.get(attr('background')):
        size(e, '48dp', '48dp')
        e.set(attr('background'), BUTTON)
    if s == 'RecyclerView' and not named(e, MANAGER) and not e.get(attr('layoutManager', APP)):
        e.set(attr('layoutManager', APP), 'androidx.recyclerview.widget.LinearLayoutManager')
    word(e)
    if not in_row and ('EditText' in s or s in TABS + ('SeekBar', 'SearchEditView', 'BannerViewPager')
                       or (is_group(e) and len(e) == 0 and not clicked)):
        size(e, 'match_parent')
    if s == 'BannerViewPager':
        size(e, h='160dp')
    if s in ('RecyclerView', 'ViewPager2', 'ViewPager') and not in_row:
        size(e, 'match_parent', '300dp' if s != 'RecyclerView' else None)


def strip_pos(e):
    for k in list(e.attrib):
        if 'layout_constraint' in k or k in (attr('layout_below'), attr('layout_above'), attr('layout_weight'),
                                             attr('layout_alignParentBottom'), attr('layout_toEndOf')):
            del e.attrib[k]


NEW_IDS = [0]


def ensure_id(e, name):
    if not vid(e):
        NEW_IDS[0] += 1
        e.set(attr('id'), '@+id/%s_flow%d' % (name, NEW_IDS[0]))
    return '@id/' + vid(e)


# ---- containers
def order(children):
    """Title row, other views, the content view, bottom views."""
    row = [c for c in children if TITLE.match(vid(c) or '')]
    if not any(LEAD.search(vid(c)) for c in row) or len(row) < 2 or any(content_rank(c) for c in row):
        row = []
    row.sort(key=lambda c: 0 if LEAD.search(vid(c)) else 1)
    rest = [c for c in children if c not in row]
    ranked = sorted((c for c in rest if content_rank(c)), key=lambda c: -content_rank(c))
    content = ranked[0] if ranked else None
    before = [c for c in rest if c is not content and not (content is not None and BOTTOM.search(vid(c) or ''))]
    after = [c for c in rest if c is not content and c not in before]
    return row, before, content, after


def fill_content(c, parent_fixed, k):
    s = simple(c.tag)
    c.attrib.pop(attr('layout_weight'), None)
    if parent_fixed:
        size(c, 'match_parent', '0dp')
        if k == 'linear':
            c.set(attr('layout_weight'), '1')
    elif s in ('RecyclerView',) + SCROLL:
        size(c, 'match_parent', 'wrap_content')
    else:  # a pager, refresh layout or container has no height of its own
        size(c, 'match_parent', '480dp')


def move_into_refresh(parent):
    kids = list(parent)
    for srl in kids:
        if simple(srl.tag) != 'SmartRefreshLayout' or len(srl):
            continue
        lists = [c for c in kids if simple(c.tag) in ('RecyclerView', 'NestedScrollView') and not named(c, CAST)]
        if not lists:
            continue
        after = [c for c in lists if kids.index(c) > kids.index(srl)]
        rv = (after or lists)[0]
        parent.remove(rv)
        strip_pos(rv)
        size(rv, 'match_parent', 'match_parent')
        srl.append(rv)
        leaf(rv)
        return


def flow(parent, k, name, fixed, screen, done=False):
    """Lays out parent's children as k ('linear', 'frame', 'constraint', 'relative') wants."""
    move_into_refresh(parent)
    kids = [c for c in parent if isinstance(c.tag, str)]
    if k == 'frame':
        keep_behind = [c for c in kids if is_image(c) and BG.search(vid(c) or '') and not named(c, FRAMECAST)]
        overlays = [c for c in kids if is_anim(c) or named(c, FRAMECAST)]
        moved = [c for c in kids if c not in keep_behind and c not in overlays]
        if len(moved) < 2 and not any(content_rank(c) for c in moved):
            for c in kids:
                walk(c, name)
                leaf(c)
            return
        box = ET.Element('LinearLayout')
        size(box, 'match_parent', 'match_parent' if fixed else 'wrap_content')
        box.set(attr('orientation'), 'vertical')
        for c in kids:
            parent.remove(c)
        for c in keep_behind:
            size(c, 'match_parent', 'match_parent')
            parent.append(c)
        parent.append(box)
        for c in overlays:
            walk(c, name)
            if not is_anim(c):
                leaf(c)
            parent.append(c)
        for c in moved:
            box.append(c)
        flow(box, 'linear', name, fixed, screen)
        return
    row, before, content, after = order(kids)
    if k == 'linear' and row and any(named(c, CAST) for c in row):
        row, before = [], [c for c in kids if c is not content and c not in after]
    for c in kids:
        if not done:
            walk(c, name)
            leaf(c, in_row=c in row)
    if content is not None:
        fill_content(content, fixed, k)
    seq = ([row[0]] if row else []) + before + ([content] if content is not None else []) + after
    rest = estimate([c for c in kids if c is not content])
    if screen and fixed and (rest > 740 if content is None else rest > 300):
        # too tall for the window, or too little room left for the content (tests run in 320x470 dp)
        return scroll(parent, k, kids, row, name)
    if k == 'linear':
        vertical = parent.get(attr('orientation')) != 'horizontal'
        if not vertical:
            return
        for c in kids:
            parent.remove(c)
        if row:
            bar = ET.Element('LinearLayout')
            size(bar, 'match_parent', 'wrap_content')
            bar.set(attr('orientation'), 'horizontal')
            bar.set(attr('gravity'), 'center_vertical')
            for c in row:
                bar.append(c)
            parent.append(bar)
        for c in seq[1 if row else 0:]:
            parent.append(c)
        return
    for c in kids:
        strip_pos(c)
    for c in kids:
        parent.remove(c)
    for c in row + seq[1 if row else 0:]:
        parent.append(c)
    refs = {id(c): ensure_id(c, name) for c in row + seq}
    top = [c for c in seq if c is not content and c not in after] if content is not None else seq
    bottom = after if content is not None and fixed else []
    if content is not None and not fixed:
        top = seq
    if k == 'constraint':
        prev = None
        for c in top:
            if prev is None:
                c.set(attr('layout_constraintTop_toTopOf', APP), 'parent')
            else:
                c.set(attr('layout_constraintTop_toBottomOf', APP), refs[id(prev)])
            hstretch(c)
            prev = c
        nxt = None
        for c in reversed(bottom):
            if nxt is None:
                c.set(attr('layout_constraintBottom_toBottomOf', APP), 'parent')
            else:
                c.set(attr('layout_constraintBottom_toTopOf', APP), refs[id(nxt)])
            hstretch(c)
            nxt = c
        if content is not None and fixed:
            if prev is None:
                content.set(attr('layout_constraintTop_toTopOf', APP), 'parent')
            else:
                content.set(attr('layout_constraintTop_toBottomOf', APP), refs[id(prev)])
            if nxt is None:
                content.set(attr('layout_constraintBottom_toBottomOf', APP), 'parent')
            else:
                content.set(attr('layout_constraintBottom_toTopOf', APP), refs[id(nxt)])
            content.set(attr('layout_constraintStart_toStartOf', APP), 'parent')
            content.set(attr('layout_constraintEnd_toEndOf', APP), 'parent')
            size(content, '0dp', '0dp')
            if simple(content.tag) == 'RecyclerView':
                # a list measures its rows, up to the room left (0dp measured 0 in a dialog's window)
                size(content, h='wrap_content')
                content.set(attr('layout_constrainedHeight', APP), 'true')
                content.set(attr('layout_constraintVertical_bias', APP), '0')
        for i, c in enumerate(row[1:]):
            c.set(attr('layout_constraintStart_toEndOf', APP), refs[id(row[i])])
            c.set(attr('layout_constraintTop_toTopOf', APP), refs[id(row[0])])
            c.set(attr('layout_constraintBottom_toBottomOf', APP), refs[id(row[0])])
            c.set(attr('layout_constraintEnd_toEndOf', APP), 'parent')
            c.set(attr('layout_constraintHorizontal_bias', APP), '0')
            c.set(attr('layout_constrainedWidth', APP), 'true')
        if row:
            row[0].set(attr('layout_constraintStart_toStartOf', APP), 'parent')
            row[0].attrib.pop(attr('layout_constraintEnd_toEndOf', APP), None)
            row[0].attrib.pop(attr('layout_constraintHorizontal_bias', APP), None)
            row[0].attrib.pop(attr('layout_constrainedWidth', APP), None)
    else:  # relative
        prev = None
        for c in top:
            if prev is not None:
                c.set(attr('layout_below'), refs[id(prev)])
            prev = c
        nxt = None
        for c in reversed(bottom):
            if nxt is None:
                c.set(attr('layout_alignParentBottom'), 'true')
            else:
                c.set(attr('layout_above'), refs[id(nxt)])
            nxt = c
        if content is not None and fixed:
            if prev is not None:
                content.set(attr('layout_below'), refs[id(prev)])
            if nxt is not None:
                content.set(attr('layout_above'), refs[id(nxt)])
            size(content, 'match_parent', 'match_parent')
        for i, c in enumerate(row[1:]):
            c.set(attr('layout_toEndOf'), refs[id(row[i])])
            c.set(attr('layout_alignTop'), refs[id(row[0])])


def hstretch(c):
    c.set(attr('layout_constraintStart_toStartOf', APP), 'parent')
    if c.get(attr('layout_width')) == 'match_parent':
        c.set(attr('layout_width'), '0dp')
        c.set(attr('layout_constraintEnd_toEndOf', APP), 'parent')
    elif c.get(attr('layout_width')) == 'wrap_content':
        c.set(attr('layout_constraintEnd_toEndOf', APP), 'parent')
        c.set(attr('layout_constraintHorizontal_bias', APP), '0')
        c.set(attr('layout_constrainedWidth', APP), 'true')


def estimate(kids):
    total = 0
    for c in kids:
        h = c.get(attr('layout_height'), '')
        if h.endswith('dp'):
            total += int(float(h[:-2]))
        elif is_text(c) or 'Edit' in c.tag:
            total += 24
        elif len(c):
            total += estimate(list(c)) if kind(c) != 'frame' else max(estimate([x]) for x in c)
        elif not is_group(c) and simple(c.tag) != 'View':
            total += 40
    return total


def scroll(parent, k, kids, row, name):
    """A screen taller than the window: its views go into a NestedScrollView, under a parent of the
    same type (their layout params stay)."""
    for c in kids:
        parent.remove(c)
    if k == 'linear' and parent.get(attr('orientation')) == 'horizontal':
        for c in kids:
            parent.append(c)
        return
    sv = ET.SubElement(parent, 'androidx.core.widget.NestedScrollView')
    size(sv, 'match_parent', 'match_parent')
    inner = ET.SubElement(sv, parent.tag if k != 'frame' else 'LinearLayout')
    size(inner, 'match_parent', 'wrap_content')
    if k in ('linear', 'frame'):
        inner.set(attr('orientation'), 'vertical')
    for c in kids:
        inner.append(c)
    flow(inner, 'linear' if k == 'frame' else k, name, False, False, done=True)


def walk(e, name):
    """Lays out the children of e if it is a plain container (not a tab bar or custom view)."""
    if len(e) == 0:
        return
    s = simple(e.tag)
    k = kind(e)
    fixed = e.get(attr('layout_height')) not in ('wrap_content', None)
    if s in SCROLL or s == 'SmartRefreshLayout':
        for c in e:
            if kind(c):
                size(c, 'match_parent', 'wrap_content' if s in SCROLL else 'match_parent')
                flow(c, kind(c), name, s not in SCROLL, False)
            else:
                leaf(c)
        return
    if k:
        flow(e, k, name, fixed, False)
    else:
        for c in e:
            walk(c, name)
            leaf(c)


def merge_host(name):
    """The container type of the view that inflates a <merge> layout into itself."""
    binding = ''.join(p[:1].upper() + p[1:] for p in name.split('_')) + 'Binding'
    for d, _, fs in os.walk(os.path.join(ROOT, 'src/main/java')):
        if d.endswith('databinding'):
            continue
        for f in fs:
            if f.endswith(('.kt', '.java')):
                x = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                if binding + '.inflate' in x:
                    m = re.search(r'(?:\)\s*:|extends)\s*(?:[\w.]+\.)?(\w+)', x)
                    return kind(ET.Element(m.group(1))) if m else None
    return None


def bar(root, k, name):
    """A bar layout: its views side by side."""
    if k == 'constraint':
        return bar_row(root, name)
    if k == 'linear':
        root.set(attr('orientation'), 'horizontal')
        root.set(attr('gravity'), 'center_vertical')
    prev = None
    for c in root:
        walk(c, name)
        leaf(c, in_row=True)
        if k == 'relative':
            strip_pos(c)
            if prev is not None:
                c.set(attr('layout_toEndOf'), ensure_id(prev, name))
            c.set(attr('layout_centerVertical'), 'true')
        prev = c


def bar_row(parent, name):
    """Children side by side, centred in the bar's height."""
    prev = None
    for c in parent:
        walk(c, name)
        leaf(c, in_row=True)
        strip_pos(c)
        if prev is None:
            c.set(attr('layout_constraintStart_toStartOf', APP), 'parent')
        else:
            c.set(attr('layout_constraintStart_toEndOf', APP), ensure_id(prev, name))
        c.set(attr('layout_constraintTop_toTopOf', APP), 'parent')
        c.set(attr('layout_constraintBottom_toBottomOf', APP), 'parent')
        prev = c


ITEM = re.compile(r'(^item_|_item(_|\.|$)|^list_item|_row)')
PAGE = re.compile(r'banner|page|pager|guide')


def rewrite(path):
    name = os.path.basename(path)[:-4]
    tree = ET.parse(path)
    root = tree.getroot()
    s = simple(root.tag)
    NEW_IDS[0] = 0
    if s == 'merge':
        host = merge_host(name)
        if host == 'constraint' and re.search(r'title_bar|_bar$', name):
            bar_row(root, name)
        elif host in ('constraint', 'relative') and not re.match(r'(carrom|ludo|uno)_', name):
            flow(root, host, name, False, False)
        else:
            return False
        return write(path, root)
    item = bool(ITEM.search(name)) and not PAGE.search(name) and not pager_page(name)
    if item and root.get(attr('layout_height')) == 'match_parent':
        root.set(attr('layout_height'), 'wrap_content')
    fixed = root.get(attr('layout_height')) == 'match_parent'
    screen = fixed and not item
    k = kind(root)
    if re.search(r'(?<!progress)_bar$', name) and k in ('linear', 'relative', 'constraint'):
        bar(root, k, name)
    elif s in SCROLL or s == 'SmartRefreshLayout':
        walk(root, name)
    elif k:
        flow(root, k, name, fixed, screen)
    else:
        walk(root, name)
        if is_image(root) and not root.get(attr('src')) and not root.get(attr('background')):
            root.set(attr('background'), ICON)  # the root keeps the size its parent (a list, a pager) wants
        word(root)
        if s == 'RecyclerView' and not named(root, MANAGER) and not root.get(attr('layoutManager', APP)):
            root.set(attr('layoutManager', APP), 'androidx.recyclerview.widget.LinearLayoutManager')
    return write(path, root)


def write(path, root):
    out = serialize(root)
    if out != open(path, encoding='utf-8').read():
        open(path, 'w', encoding='utf-8').write(out)
        return True
    return False


def qname(k):
    if k.startswith('{'):
        ns, local = k[1:].split('}')
        return NS[ns] + ':' + local
    return k


def serialize(root):
    used = {NS[ns] for e in root.iter() for k in e.attrib if k.startswith('{') for ns in [k[1:].split('}')[0]]}
    lines = ['<?xml version="1.0" encoding="utf-8"?>']
    head = ['xmlns:android="%s"' % A] + (['xmlns:app="%s"' % APP] if 'app' in used else []) + \
        (['xmlns:tools="http://schemas.android.com/tools"'] if 'tools' in used else [])
    attrs = head + ['%s="%s"' % (qname(k), esc(v)) for k, v in root.attrib.items()]
    end = '>' if len(root) else '/>'
    lines.append('<%s %s%s' % (root.tag, '\n    '.join(attrs), end))

    def emit(e, depth):
        pad = '    ' * depth
        a = ' '.join('%s="%s"' % (qname(k), esc(v)) for k, v in e.attrib.items())
        if len(e):
            lines.append('%s<%s %s>' % (pad, e.tag, a))
            for c in e:
                emit(c, depth + 1)
            lines.append('%s</%s>' % (pad, e.tag))
        else:
            lines.append('%s<%s %s/>' % (pad, e.tag, a))
    for c in root:
        emit(c, 1)
    if len(root):
        lines.append('</%s>' % root.tag)
    return '\n'.join(lines) + '\n'


def esc(v):
    return v.replace('&', '&amp;').replace('"', '&quot;').replace('<', '&lt;')


def hand_made():
    out = subprocess.run(['git', 'log', '--format=', '--name-only', GENERATED + '..' + START, '--',
                          'src/main/res/layout'], cwd=ROOT, capture_output=True, text=True).stdout
    return {os.path.basename(p) for p in out.split()}


def main(args):
    global CLICK, CAST, MANAGER, TEXT, FRAMECAST, PAGERS
    for ns, p in NS.items():
        ET.register_namespace(p, ns)
    skip = hand_made()
    names = args or sorted(os.listdir(LAYOUT))
    CLICK, CAST, MANAGER, TEXT, FRAMECAST = code_names()
    PAGERS = pager_names()
    known = set()
    for f in os.listdir(STRINGS):
        known |= set(re.findall(r'<string name="(\w+)"', open(os.path.join(STRINGS, f)).read()))
    changed = 0
    for n in names:
        n = os.path.basename(n)
        if n in skip or not n.endswith('.xml') or LAID_OUT.search(open(os.path.join(LAYOUT, n)).read()):
            continue
        changed += rewrite(os.path.join(LAYOUT, n))
    add_strings(known)
    print('%d layouts rewritten' % changed)


def add_strings(known):
    """Names taken from ids point at the string of that name where one exists, else at a new
    label_<name> at the end of strings.xml."""
    new = []
    for snake in sorted(WORDS):
        if snake in known:
            continue
        name = 'label_' + snake
        if name not in known:
            text = snake.replace('_', ' ')
            new.append('    <string name="%s">%s</string>\n' % (name, text[:1].upper() + text[1:]))
            known.add(name)
        for n in os.listdir(LAYOUT):
            p = os.path.join(LAYOUT, n)
            x = open(p, encoding='utf-8').read()
            if '"@string/%s"' % snake in x:
                open(p, 'w', encoding='utf-8').write(x.replace('"@string/%s"' % snake, '"@string/%s"' % name))
    if new:
        p = os.path.join(STRINGS, 'strings.xml')
        x = open(p, encoding='utf-8').read()
        open(p, 'w', encoding='utf-8').write(x.replace('</resources>', ''.join(new) + '</resources>'))


if __name__ == '__main__':
    main(sys.argv[1:])

#!/usr/bin/env python3
"""Stand-in for the independence-activist registry's open API.

It serves the app's own data file, src/main/assets/independence_activist_list.json,
so the app (with BACKEND_URL pointed here) and its tests can run without the real
service. Every answer is computed from that file and the request; nothing is canned.

Usage: python3 stubs/registry/registry_server.py [port]   (default 8089, binds 127.0.0.1)

Endpoints (GET only):
  /opnAPI/publicReportList.do   search. Filters: nameKo (contained in NAME_KO),
                                hunkuk (PSG code), workoutAffil (UGC code),
                                sex ("1" = 남, "0" = 여), registerLargeDiv (equal to
                                REGISTER_LARGE_DIV). An empty or missing filter matches all.
  /opnAPI/indepCrusaderList.do  activists of the month. Rule of this stub: the records whose
                                BIRTHDAY month equals postMonth ("01".."12" or "1".."12").
                                postYear does not narrow the set (it is only checked to be a
                                number when given); a missing or bad postMonth gives 400.
  /hise/ua/getImage.do          a 64x64 grey PNG placeholder for any mngNo/type.
Both list endpoints page with nPageIndex (1-based, default 1) and nCountPerPage
(default 10) and answer the API's envelope: TOTAL_COUNT = matches,
PAGE_COUNT = ceil(TOTAL_COUNT / COUNT_PER_PAGE) (0 when nothing matches), PAGE_INDEX,
COUNT_PER_PAGE, ITEM_COUNT = items on this page, ITEMS. Anything else is 404.
"""
import json
import math
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit

DATA_FILE = Path(__file__).resolve().parents[2] / "src/main/assets/independence_activist_list.json"

# Code -> name, copied from the app's tables in activist/feature/home/code/PSG*.kt and UGC*.kt.
# (PSG00001 / UGC00001 are "전체" with code "", i.e. no filter.)
HUNKUK = {
    "PSG00002": "대한민국장", "PSG00003": "대통령장", "PSG00004": "독립장", "PSG00005": "애국장",
    "PSG00006": "애족장", "PSG00007": "건국포장", "PSG00008": "대통령표창", "PSG00010": "서훈취소",
}
WORKOUT_AFFIL = {
    "UGC00002": "의병", "UGC00003": "3.1운동", "UGC00004": "문화운동", "UGC00005": "국내항일",
    "UGC00006": "의열투쟁", "UGC00007": "학생운동", "UGC00008": "광복군", "UGC00009": "계몽운동",
    "UGC00010": "임시정부", "UGC00011": "일본방면", "UGC00012": "만주방면", "UGC00013": "중국방면",
    "UGC00014": "노령방면", "UGC00015": "미주방면", "UGC00017": "인도네시아방면",
    "UGC00023": "독립운동지원", "UGC00024": "구주방면",
}
SEX = {"1": "남", "0": "여"}  # code/Gender.kt


with open(DATA_FILE, encoding="utf-8") as data:
    RECORDS = json.load(data)["ITEMS"]


def png(width, height, rgb):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))

    rows = b"".join(b"\x00" + bytes(rgb) * width for _ in range(height))
    header = struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)  # 8-bit RGB
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header) + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b"")


PLACEHOLDER_PNG = png(64, 64, (0x9E, 0x9E, 0x9E))


class BadRequest(Exception):
    pass


def coded(params, name, table):
    """Value a coded filter stands for; None when the filter is empty or missing."""
    code = params.get(name, "")
    if not code:
        return None
    if code not in table:
        raise BadRequest(f"unknown {name} code: {code}")
    return table[code]


def positive_int(params, name, default):
    raw = params.get(name, "")
    if raw == "":
        return default
    if not raw.isdigit() or int(raw) < 1:
        raise BadRequest(f"{name} must be a positive integer: {raw}")
    return int(raw)


def envelope(matches, params):
    page = positive_int(params, "nPageIndex", 1)
    per_page = positive_int(params, "nCountPerPage", 10)
    items = matches[(page - 1) * per_page: page * per_page]
    return {
        "COUNT_PER_PAGE": per_page,
        "ITEMS": items,
        "ITEM_COUNT": len(items),
        "PAGE_COUNT": math.ceil(len(matches) / per_page),
        "PAGE_INDEX": page,
        "TOTAL_COUNT": len(matches),
    }


def search(records, params):
    name = params.get("nameKo", "")
    hunkuk = coded(params, "hunkuk", HUNKUK)
    affil = coded(params, "workoutAffil", WORKOUT_AFFIL)
    sex = coded(params, "sex", SEX)
    region = params.get("registerLargeDiv", "")
    return [
        r for r in records
        if name in r["NAME_KO"]
        and (hunkuk is None or r["HUNKUK"] == hunkuk)
        and (affil is None or r["WORKOUT_AFFIL"] == affil)
        and (sex is None or r["SEX"] == sex)
        and (not region or r["REGISTER_LARGE_DIV"] == region)
    ]


def of_month(records, params):
    month, year = params.get("postMonth", ""), params.get("postYear", "")
    if not month.isdigit() or not 1 <= int(month) <= 12:
        raise BadRequest(f"postMonth must be 01..12: {month}")
    if year and not year.isdigit():
        raise BadRequest(f"postYear must be a year: {year}")
    return [r for r in records if int(r["BIRTHDAY"][5:7]) == int(month)]


LISTS = {"/opnAPI/publicReportList.do": search, "/opnAPI/indepCrusaderList.do": of_month}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        params = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        try:
            if url.path in LISTS:
                body = envelope(LISTS[url.path](RECORDS, params), params)
                self.send(200, "application/json; charset=utf-8",
                          json.dumps(body, ensure_ascii=False).encode("utf-8"))
            elif url.path == "/hise/ua/getImage.do":
                self.send(200, "image/png", PLACEHOLDER_PNG)
            else:
                self.send(404, "text/plain; charset=utf-8", b"not found\n")
        except BadRequest as e:
            self.send(400, "text/plain; charset=utf-8", f"{e}\n".encode("utf-8"))

    def send(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, fmt, *args):  # one short line per request
        sys.stderr.write("registry-stub %s\n" % (fmt % args))


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"registry stub on http://127.0.0.1:{port}/ serving {DATA_FILE}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
